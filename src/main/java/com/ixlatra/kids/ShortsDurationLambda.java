/*
 * Holds two long values. When invoked with a Composer and an Integer, it forwards them unchanged
 * to onShortsSeekBarChanged for variant 0 or to renderMinimalSeekBar for any other variant.
 */
package com.ixlatra.kids;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

public final class ShortsDurationLambda implements Function2 {
    public final int variant;
    public final long startMillis;
    public final long endMillis;

    public ShortsDurationLambda(int variant, long startMillis, long endMillis) {
        this.variant = variant;
        this.startMillis = startMillis;
        this.endMillis = endMillis;
    }

    @Override // Function2
    public final Object invoke(Object composer, Object changed) {
        // The longs go out in stored order, startMillis then endMillis. Nothing here compares
        // them, so any pair is passed through.
        switch (this.variant) {
            case 0:
                return ShortsFeedScreenKt.onShortsSeekBarChanged(this.startMillis, this.endMillis, (Composer) composer, ((Integer) changed).intValue());
            default:
                return ShortsFeedScreenKt.renderMinimalSeekBar(this.startMillis, this.endMillis, (Composer) composer, ((Integer) changed).intValue());
        }
    }
}
