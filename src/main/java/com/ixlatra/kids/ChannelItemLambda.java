/*
 * Wraps one channel item, a no-argument callback and an index into a two-argument function. invoke
 * casts its Composer and Integer arguments and forwards all of them to one of two MainActivityKt
 * functions, chosen by variant.
 */
package com.ixlatra.kids;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.Composer;

public final class ChannelItemLambda implements Function2 {
    public final int variant;
    public final KidsChannelItem item;
    public final Function0 callback;
    public final int index;

    /**
     * variant is stored as given and is never range-checked.
     */
    public ChannelItemLambda(KidsChannelItem item, Function0 callback, int index, int variant) {
        this.variant = variant;
        this.item = item;
        this.callback = callback;
        this.index = index;
    }

    @Override // Function2
    public final Object invoke(Object composer, Object changed) {
        // Only 0 selects showChannelGridCard. Every other variant, negative ones included, falls
        // through to compactChannelItem with the same arguments.
        switch (this.variant) {
            case 0:
                return MainActivityKt.showChannelGridCard(this.item, this.callback, this.index, (Composer) composer, ((Integer) changed).intValue());
            default:
                return MainActivityKt.compactChannelItem(this.item, this.callback, this.index, (Composer) composer, ((Integer) changed).intValue());
        }
    }
}
