package com.ixlatra.kids;

import androidx.compose.foundation.lazy.LazyListState;

/**
 * The channel page's near-end check of its Playlists list (the same rule as the Videos list),
 * under the name the Java holders call (BooleanProviderLambda's other kind).
 */
public final class MainActivityKt$YouTubeChannelDetailView$5$1 {
    private MainActivityKt$YouTubeChannelDetailView$5$1() {
    }

    public static Boolean isPlaylistsNearEnd(LazyListState listState) {
        return ChannelVideosLoader.isNearEnd(listState);
    }
}
