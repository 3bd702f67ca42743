package com.ixlatra.kids;

import functions.BinaryFunction;
import functions.UiCallback;

import java.util.List;

import runtime.Composer;

/**
 * Variant 0 calls channelDetailSection and any other value calls filterTabs, each with the list,
 * the title and the callback. invoke needs a Composer and a non-null Integer, or the casts throw.
 */
public final class ListItemLambda implements BinaryFunction {
    public final int variant;
    public final List items;
    public final String title;
    public final UiCallback callback;

    public ListItemLambda(List list, String str, UiCallback uiCallback, int variant) {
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
