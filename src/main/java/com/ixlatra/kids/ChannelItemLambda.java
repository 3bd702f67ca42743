package com.ixlatra.kids;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.Composer;

/**
 * Variant 0 calls showChannelGridCard and any other value calls compactChannelItem. Both receive
 * item, callback and index unchanged.
 */
public final class ChannelItemLambda implements Function2 {
    public final int variant;
    public final KidsChannelItem item;
    public final Function0 callback;
    public final int index;

    /**
     * variantArg is stored as given and is never range-checked.
     */
    public ChannelItemLambda(KidsChannelItem itemArg, Function0 callbackArg, int indexArg, int variantArg) {
        this.variant = variantArg;
        this.item = itemArg;
        this.callback = callbackArg;
        this.index = indexArg;
    }

    @Override // functions.BinaryFunction
    public final Object invoke(Object compContext, Object changedMask) {
        switch (this.variant) {
            case 0:
                return MainActivityKt.showChannelGridCard(this.item, this.callback, this.index, (Composer) compContext, ((Integer) changedMask).intValue());
            default:
                return MainActivityKt.compactChannelItem(this.item, this.callback, this.index, (Composer) compContext, ((Integer) changedMask).intValue());
        }
    }
}
