package com.ixlatra.kids;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

/**
 * Variant 0 calls onShortsSeekBarChanged and any other value calls renderMinimalSeekBar.
 * startMillis is always passed before endMillis. Both values are forwarded unchecked, so nothing
 * here enforces start <= end.
 */
public final class ShortsDurationLambda implements Function2 {
    public final int variant;
    public final long startMillis;
    public final long endMillis;

    public ShortsDurationLambda(int variant, long startMillis, long endMillis) {
        this.variant = variant;
        this.startMillis = startMillis;
        this.endMillis = endMillis;
    }

    @Override // functions.BinaryFunction
    public final Object invoke(Object compContext, Object changedMask) {
        switch (this.variant) {
            case 0:
                return ShortsFeedScreenKt.onShortsSeekBarChanged(this.startMillis, this.endMillis, (Composer) compContext, ((Integer) changedMask).intValue());
            default:
                return ShortsFeedScreenKt.renderMinimalSeekBar(this.startMillis, this.endMillis, (Composer) compContext, ((Integer) changedMask).intValue());
        }
    }
}
