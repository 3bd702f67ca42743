package com.ixlatra.kids;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import java.util.List;

import androidx.compose.runtime.Composer;

/**
 * Variant 0 calls channelDetailSection and any other value calls filterTabs, each with the items,
 * the selection and the callback. invoke needs a Composer and a non-null Integer, or the casts throw.
 */
public final class ListItemLambda implements Function2 {
    public final int variant;
    public final List items;
    public final String selection;
    public final Function1 callback;

    public ListItemLambda(List items, String selection, Function1 callback, int variant) {
        this.variant = variant;
        this.items = items;
        this.selection = selection;
        this.callback = callback;
    }

    @Override // Function2
    public final Object invoke(Object composer, Object changed) {
        switch (this.variant) {
            case 0:
                return MainActivityKt.channelDetailSection(this.items, this.selection, this.callback, (Composer) composer, ((Integer) changed).intValue());
            default:
                return MainActivityKt.filterTabs(this.items, this.selection, this.callback, (Composer) composer, ((Integer) changed).intValue());
        }
    }
}
