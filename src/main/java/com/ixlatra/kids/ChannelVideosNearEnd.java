package com.ixlatra.kids;

import androidx.compose.foundation.lazy.LazyListState;

/**
 * The channel page's near-end check of its Videos list, called by the Java holders
 * (BooleanProviderLambda kind 0).
 */
public final class ChannelVideosNearEnd {
    private ChannelVideosNearEnd() {
    }

    public static Boolean isNearEnd(LazyListState listState) {
        return ChannelVideosLoader.isNearEnd(listState);
    }
}
