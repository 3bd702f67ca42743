package com.ixlatra.kids;

import androidx.compose.foundation.lazy.LazyListState;

/**
 * The channel page's near-end check of its Playlists list (the same rule as the Videos list),
 * called by the Java holders (BooleanProviderLambda's other kind).
 */
public final class ChannelPlaylistsNearEnd {
    private ChannelPlaylistsNearEnd() {
    }

    public static Boolean isPlaylistsNearEnd(LazyListState listState) {
        return ChannelVideosLoader.isNearEnd(listState);
    }
}
