package com.ixlatra.kids;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import java.util.List;

import androidx.compose.runtime.Composer;

/**
 * Variant 0 calls channelDetailSection and any other value calls filterTabs, each with the list,
 * the title and the callback. invoke needs a Composer and a non-null Integer, or the casts throw.
 */
public final class ListItemLambda implements Function2 {
    public final int variant;
    public final List items;
    public final String title;
    public final Function1 callback;

    public ListItemLambda(List list, String str, Function1 uiCallback, int variant) {
        this.variant = variant;
        this.items = list;
        this.title = str;
        this.callback = uiCallback;
    }

    @Override // functions.BinaryFunction
    public final Object invoke(Object compContext, Object changedMask) {
        switch (this.variant) {
            case 0:
                return MainActivityKt.channelDetailSection(this.items, this.title, this.callback, (Composer) compContext, ((Integer) changedMask).intValue());
            default:
                return MainActivityKt.filterTabs(this.items, this.title, this.callback, (Composer) compContext, ((Integer) changedMask).intValue());
        }
    }
}
