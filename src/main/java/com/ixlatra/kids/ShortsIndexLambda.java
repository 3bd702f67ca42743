package com.ixlatra.kids;

import kotlin.jvm.functions.Function1;

import java.util.List;

/**
 * Builds the key for one feed position from the captured items, the seed and the boxed index passed
 * in.
 */
public final class ShortsIndexLambda implements Function1 {
    public final List items;
    public final long seed;

    public ShortsIndexLambda(long seed, List items) {
        this.items = items;
        this.seed = seed;
    }

    @Override
    public final Object invoke(Object p0) {
        int index = (Integer) p0;
        return ShortsFeedScreenKt.feedItemKey(items, seed, index);
    }
}
