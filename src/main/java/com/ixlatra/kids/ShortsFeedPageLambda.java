/*
 * Adapts the Shorts tab's pager page content to a plain Function4 that Java can hold. It captures
 * the page-independent arguments once. Each call unpacks the pager scope, page index, composer and
 * $changed flags, then passes everything to ShortsFeedScreenOverlay, which rebuilds
 * feedPageContent and runs it with that composer.
 */
package com.ixlatra.kids;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

import android.content.Context;

import java.util.List;

import androidx.compose.foundation.pager.PagerScope;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

/**
 * Page content for a pager. The captured items, seed, count and states are the same for every page.
 */
public final class ShortsFeedPageLambda implements Function4 {
    public final List items;
    public final PagerState pagerState;
    public final long seed;
    public final int count;
    public final Context context;
    public final String title;
    /**
     * These are the locked view's "Watch Videos" and "Explore Websites" actions, shown when the
     * daily quota blocks a page.
     */
    public final Function0 onShown;
    public final Function0 onDismiss;
    /**
     * stateA is the tap-to-pause flag, stateB the quota snapshot that decides whether a page is
     * blocked, and stateC the mute flag.
     */
    public final MutableState stateA;
    public final State stateB;
    public final MutableState stateC;

    public ShortsFeedPageLambda(List items, PagerState pagerState, long seed, int count, Context context, String title, Function0 onShown, Function0 onDismiss, MutableState stateA, MutableState stateB, MutableState stateC) {
        this.items = items;
        this.pagerState = pagerState;
        this.seed = seed;
        this.count = count;
        this.context = context;
        this.title = title;
        this.onShown = onShown;
        this.onDismiss = onDismiss;
        this.stateA = stateA;
        this.stateB = stateB;
        this.stateC = stateC;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2, Object p3) {
        PagerScope pagerScope = (PagerScope) p0;
        // The page index and $changed arrive boxed; unboxing a null throws NullPointerException.
        int page = (Integer) p1;
        Composer composer = (Composer) p2;
        int changed = (Integer) p3;
        // Only pagerScope, page, composer and changed vary per call. They are passed after the
        // captured values.
        return ShortsFeedScreenKt.ShortsFeedScreenOverlay(items, pagerState, seed, count, context, title, onShown, onDismiss, stateA, stateB, stateC, pagerScope, page, composer, changed);
    }
}
