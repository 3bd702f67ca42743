/*
 * Adapts a composable call to Kotlin's two-argument function type, so it can be stored and invoked
 * again later. It captures the remaining count, the limit, a modifier and two flag ints. On invoke
 * it casts its two arguments to a Composer and an Integer, then calls one of two
 * ShortsFeedScreenKt functions chosen by kind.
 */
package com.ixlatra.kids;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;


/**
 * The ints and modifier are passed unchanged in constructor order. Kind 0 renders the count, and
 * any other kind renders the quota pill.
 */
final public class ShortsQuotaPillLambda implements Function2 {
    public final int kind;
    public final int remaining;
    public final int limit;
    public final Modifier modifier;
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * kind comes last in the constructor although it is the first field; for example, new
     * ShortsQuotaPillLambda(3, 5, m, 0, 0, 1) holds remaining 3 and limit 5 and renders the pill.
     */
    public ShortsQuotaPillLambda(int remaining, int limit, Modifier modifier, int changedFlags, int defaultFlags, int kind) {
        this.kind = kind;
        this.remaining = remaining;
        this.limit = limit;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * The casts throw ClassCastException if composer is not a Composer or changed is not an
     * Integer.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (kind) {
            case 0: {
                return ShortsFeedScreenKt.renderShortsCount(
                    this.remaining,
                    this.limit,
                    this.modifier,
                    this.changedFlags,
                    this.defaultFlags,
                    (Composer) composer,
                    (Integer) changed);
            }
            default: {
                return ShortsFeedScreenKt.renderShortsQuotaPill(
                    this.remaining,
                    this.limit,
                    this.modifier,
                    this.changedFlags,
                    this.defaultFlags,
                    (Composer) composer,
                    (Integer) changed);
            }
        }
    }
}
