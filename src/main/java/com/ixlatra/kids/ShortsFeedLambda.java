package com.ixlatra.kids;

import a8.a_2;
import a8.r_2;

import android.content.Context;

import java.util.List;

import x0.m_2;
import x0.q2_2;

/**
 * Page content for a pager. The captured list, seed, count and states are the same for every page.
 */
public final class ShortsFeedLambda implements r_2 {
    public final List items;
    public final b0.d_2 listState;
    public final long seed;
    public final int count;
    public final Context context;
    public final String title;
    public final a_2 onShown;
    public final a_2 onDismiss;
    public final x0.y0_2 stateA;
    public final q2_2 stateB;
    public final x0.y0_2 stateC;

    public ShortsFeedLambda(List list, b0.d_2 listState, long seed, int count, Context context, String str, a_2 onShown, a_2 onDismiss, x0.y0_2 stateA, x0.y0_2 stateB, x0.y0_2 stateC) {
        this.items = list;
        this.listState = listState;
        this.seed = seed;
        this.count = count;
        this.context = context;
        this.title = str;
        this.onShown = onShown;
        this.onDismiss = onDismiss;
        this.stateA = stateA;
        this.stateB = stateB;
        this.stateC = stateC;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2, Object p3) {
        b0.d0_2 pagerScope = (b0.d0_2) p0;
        int page = (Integer) p1;
        m_2 composer = (m_2) p2;
        int changed = (Integer) p3;
        // Only pagerScope, page, composer and changed vary per call. They are passed after the
        // captured values.
        return ShortsFeedScreenKt.ShortsFeedScreenOverlay(items, listState, seed, count, context, title, onShown, onDismiss, stateA, stateB, stateC, pagerScope, page, composer, changed);
    }
}
