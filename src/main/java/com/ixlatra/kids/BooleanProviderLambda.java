package com.ixlatra.kids;

import a8.a_2;

import y.v_2;

/**
 * Kind 0 checks whether listState is near its end. Any other kind runs the playlists near-end
 * check on the same state.
 */
public final class BooleanProviderLambda implements a_2 {
    public final int kind;
    public final v_2 listState;

    public BooleanProviderLambda(v_2 listState, int i) {
        this.kind = i;
        this.listState = listState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                return MainActivityKt$YouTubeChannelDetailView$3$1.isNearEnd(listState);
            }
            default: {
                return MainActivityKt$YouTubeChannelDetailView$5$1.isPlaylistsNearEnd(listState);
            }
        }
    }
}
