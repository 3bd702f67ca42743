package com.ixlatra.kids;

import a8.a_2;
import a8.r_2;

import android.content.Context;

import java.util.List;

import x0.m_2;
import x0.q2_2;

/**
 * This is a four-argument callback: p1 is the page scope, p2 and p4 are integers, and p3 is the
 * composer. All nine captured values go to shortsPagerPage in constructor order.
 */
public final class ShortsFeedContentLambda implements r_2 {
    public final List items;
    public final b0.d_2 sizeRange;
    public final long timeoutMillis;
    public final int count;
    public final Context context;
    public final String title;
    public final a_2 onClick;
    public final q2_2 state;
    public final x0.y0_2 scrollState;

    /**
     * The state parameter is declared y0_2 but stored in a q2_2 field. Any y0_2 therefore
     * satisfies the q2_2 that shortsPagerPage receives.
     */
    public ShortsFeedContentLambda(List items, b0.d_2 sizeRange, long timeoutMillis, int count, Context context, String title, a_2 onClick, x0.y0_2 state, x0.y0_2 scrollState) {
        this.items = items;
        this.sizeRange = sizeRange;
        this.timeoutMillis = timeoutMillis;
        this.count = count;
        this.context = context;
        this.title = title;
        this.onClick = onClick;
        this.state = state;
        this.scrollState = scrollState;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        return ShortsFeedScreenKt.shortsPagerPage(this.items, this.sizeRange, this.timeoutMillis, this.count, this.context, this.title, this.onClick,
                this.state, this.scrollState, (b0.d0_2) p1, (Integer) p2, (m_2) p3, (Integer) p4);
    }
}
