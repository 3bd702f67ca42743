package com.ixlatra.kids;

import kotlin.jvm.functions.Function3;

import java.util.List;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.grid.LazyGridItemScope;

/**
 * Variant 0 calls homeVideoGrid and expects a LazyScope as the first invoke argument. Any other
 * value calls renderVideoRows and expects a LayoutScope.
 */
public final class KidsListLambda implements Function3 {
    public final int variant;
    public final List items;
    public final MutableState callback;

    /**
     * The holder comes before the list here, but invoke passes the list first.
     */
    public KidsListLambda(MutableState stateHolder, List list, int variant) {
        this.variant = variant;
        this.items = list;
        this.callback = stateHolder;
    }

    @Override // functions.TernaryFunction
    public final Object invoke(Object scopeProvider, Object compContext, Object changedMask) {
        switch (this.variant) {
            case 0:
                return MainActivityKt.homeVideoGrid(this.items, this.callback, (LazyGridItemScope) scopeProvider, (Composer) compContext, ((Integer) changedMask).intValue());
            default:
                return MainActivityKt.renderVideoRows(this.items, this.callback, (LazyItemScope) scopeProvider, (Composer) compContext, ((Integer) changedMask).intValue());
        }
    }
}
