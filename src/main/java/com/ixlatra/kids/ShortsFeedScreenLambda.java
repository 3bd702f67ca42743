package com.ixlatra.kids;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import java.util.List;

import androidx.compose.runtime.Composer;

/**
 * Variant 0 calls renderShortsFeed, 1 ShortsFeedScreenContent, 2 renderShortsFeedList, and any
 * other value renderShortsFeedPage. All four receive the same nine values in the same order.
 */
public final class ShortsFeedScreenLambda implements Function2 {
    public final List items;
    public final List groups;
    public final int limit;
    public final String title;
    public final long seed;
    public final Function0 onWatchVideos;
    public final Function0 onExploreWebsites;
    public final int changedFlags;
    public final int defaultFlags;
    public final int variant;

    /**
     * items and groups share a type, and so do onWatchVideos and onExploreWebsites, so swapping either pair still
     * compiles. The positions here match the call order in invoke, and changedFlags and defaultFlags are
     * passed through unchanged.
     */
    public ShortsFeedScreenLambda(List items, List groups, int limit, String title, long seed, Function0 onWatchVideos, Function0 onExploreWebsites, int changedFlags, int defaultFlags, int variant) {
        this.variant = variant;
        this.items = items;
        this.groups = groups;
        this.limit = limit;
        this.title = title;
        this.seed = seed;
        this.onWatchVideos = onWatchVideos;
        this.onExploreWebsites = onExploreWebsites;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override // Function2
    public final Object invoke(Object composer, Object changed) {
        // composer must be a Composer and changed a non-null Integer, or the casts throw.
        switch (this.variant) {
            case 0:
                return ShortsFeedScreenKt.renderShortsFeed(this.items, this.groups, this.limit, this.title, this.seed, this.onWatchVideos, this.onExploreWebsites, this.changedFlags, this.defaultFlags, (Composer) composer, ((Integer) changed).intValue());
            case 1:
                return ShortsFeedScreenKt.ShortsFeedScreenContent(this.items, this.groups, this.limit, this.title, this.seed, this.onWatchVideos, this.onExploreWebsites, this.changedFlags, this.defaultFlags, (Composer) composer, ((Integer) changed).intValue());
            case 2:
                return ShortsFeedScreenKt.renderShortsFeedList(this.items, this.groups, this.limit, this.title, this.seed, this.onWatchVideos, this.onExploreWebsites, this.changedFlags, this.defaultFlags, (Composer) composer, ((Integer) changed).intValue());
            default:
                return ShortsFeedScreenKt.renderShortsFeedPage(this.items, this.groups, this.limit, this.title, this.seed, this.onWatchVideos, this.onExploreWebsites, this.changedFlags, this.defaultFlags, (Composer) composer, ((Integer) changed).intValue());
        }
    }
}
