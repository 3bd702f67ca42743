/*
 * Pairs one captured value with a kind to form a two-argument function, so one class serves as a
 * video-opening callback, small composable bodies and a surface event handler. value must have the
 * type the chosen branch casts it to.
 */
package com.ixlatra.kids;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import android.content.Context;

import java.util.List;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

public final class ContextKeyedLambda implements Function2 {
    public final int kind;
    public final Object value;

    public ContextKeyedLambda(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Kinds 1 to 3 treat p1 and p2 as a Composer and changed flags, while kind 0 treats them
        // as the chosen KidsVideoItem and a List.
        switch (this.kind) {
            case 0:
                return MainActivityKt.openVideoFromList((Context) this.value, (KidsVideoItem) p1, (List) p2);
            case 1:
                return MainActivityKt.searchBarField((Function1) this.value, (Composer) p1, (Integer) p2);
            case 2:
                return MainActivityKt.videoCountLabel((KidsVideoGroupItem) this.value, (Composer) p1, (Integer) p2);
            case 3:
                return ShortsFeedScreenKt.renderShortItemInfo((KidsVideoItem) this.value, (Composer) p1, (Integer) p2);
            default:
                // Here value must be a State, and both arguments are unboxed as Long.
                return ShortsFeedScreenKt.onChromelessSurfaceEvent((State) this.value, (Long) p1, (Long) p2);
        }
    }
}
