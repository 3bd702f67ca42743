/*
 * A composable two-argument body that captures a flag and a text and renders a pill from them.
 * Kind 0 renders KidsFilterPill, and any other kind renders the quota-remaining pill.
 */
package com.ixlatra.kids;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

public final class FlagStringLambda implements Function2 {
    public final int kind;
    public final boolean flag;
    public final String text;

    public FlagStringLambda(String text, boolean flag, int kind) {
        this.kind = kind;
        this.flag = flag;
        this.text = text;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        // p1 is the composer's change mask, boxed as an Integer, so a null here throws
        // NullPointerException on unboxing.
        int changed = (Integer) p1;

        switch (this.kind) {
            case 0: {
                return MainActivityKt.KidsFilterPill(flag, text, composer, changed);
            }
            default: {
                return ShortsFeedScreenKt.renderQuotaRemainingPill(flag, text, composer, changed);
            }
        }
    }
}
