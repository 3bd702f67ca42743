package com.ixlatra.kids;

import androidx.compose.foundation.lazy.LazyListState;

/**
 * The channel page's near-end check of its Videos list, under the name the Java holders call
 * (BooleanProviderLambda kind 0).
 */
public final class MainActivityKt$YouTubeChannelDetailView$3$1 {
    private MainActivityKt$YouTubeChannelDetailView$3$1() {
    }

    public static Boolean isNearEnd(LazyListState listState) {
        return ChannelVideosLoader.isNearEnd(listState);
    }
}
