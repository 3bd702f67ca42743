/*
 * Captures what one shorts pager page needs and adapts it to a four-argument page-content shape:
 * pager scope, page index, Composer and changed flags. Each invocation forwards the captured list,
 * pager state, timeout, count, context, title, click callback and both states, together with those
 * four arguments, to shortsPagerPage.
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

public final class ShortsFeedContentLambda implements Function4 {
    public final List items;
    public final PagerState pagerState;
    public final long timeoutMillis;
    public final int count;
    public final Context context;
    public final String title;
    public final Function0 onClick;
    public final State state;
    public final MutableState scrollState;

    /**
     * The state parameter is declared MutableState but stored in a State field. Any MutableState therefore
     * satisfies the State that shortsPagerPage receives.
     */
    public ShortsFeedContentLambda(List items, PagerState pagerState, long timeoutMillis, int count, Context context, String title, Function0 onClick, MutableState state, MutableState scrollState) {
        this.items = items;
        this.pagerState = pagerState;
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
        // The page index arrives boxed in p2 and the changed flags in p4. Both are cast to
        // Integer, so swapping their order would not throw and would go unnoticed.
        return ShortsFeedScreenKt.shortsPagerPage(this.items, this.pagerState, this.timeoutMillis, this.count, this.context, this.title, this.onClick,
                this.state, this.scrollState, (PagerScope) p1, (Integer) p2, (Composer) p3, (Integer) p4);
    }
}
