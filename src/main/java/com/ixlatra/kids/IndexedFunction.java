package com.ixlatra.kids;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;


/**
 * The ints and callback are passed unchanged in constructor order. Kind 0 renders the count, and
 * any other kind renders the quota pill.
 */
final public class IndexedFunction implements Function2 {
    public final int kind;
    public final int first;
    public final int second;
    public final Modifier callback;
    public final int third;
    public final int fourth;

    public IndexedFunction(int first, int second, Modifier callback, int third, int fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.callback = callback;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (kind) {
            case 0: {
                return ShortsFeedScreenKt.renderShortsCount(
                    this.first,
                    this.second,
                    this.callback,
                    this.third,
                    this.fourth,
                    (Composer) composer,
                    (Integer) changed);
            }
            default: {
                return ShortsFeedScreenKt.renderShortsQuotaPill42700(
                    this.first,
                    this.second,
                    this.callback,
                    this.third,
                    this.fourth,
                    (Composer) composer,
                    (Integer) changed);
            }
        }
    }
}
