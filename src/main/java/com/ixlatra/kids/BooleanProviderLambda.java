/*
 * Wraps a near-end check on a captured lazy list state as a no-argument function. invoke() returns
 * the check's result boxed as an Object: kind 0 asks ChannelVideosNearEnd, and every other kind
 * asks ChannelPlaylistsNearEnd.
 */
package com.ixlatra.kids;

import kotlin.jvm.functions.Function0;

import androidx.compose.foundation.lazy.LazyListState;

public final class BooleanProviderLambda implements Function0 {
    public final int kind;
    public final LazyListState listState;

    public BooleanProviderLambda(LazyListState listState, int kind) {
        this.kind = kind;
        this.listState = listState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                return ChannelVideosNearEnd.isNearEnd(listState);
            }
            default: {
                return ChannelPlaylistsNearEnd.isPlaylistsNearEnd(listState);
            }
        }
    }
}
