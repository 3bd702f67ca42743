package com.ixlatra.kids;

import functions.TernaryFunction;

import java.util.List;

import runtime.Composer;
import runtime.StateHolder;
import layout.LayoutScope;
import lazy.LazyScope;

/**
 * Variant 0 calls homeVideoGrid and expects a LazyScope as the first invoke argument. Any other
 * value calls renderVideoRows and expects a LayoutScope.
 */
public final class KidsListLambda implements TernaryFunction {
    public final int variant;
    public final List items;
    public final StateHolder callback;

    /**
     * The holder comes before the list here, but invoke passes the list first.
     */
    public KidsListLambda(StateHolder stateHolder, List list, int variant) {
        this.variant = variant;
        this.items = list;
        this.callback = stateHolder;
    }

    @Override // functions.TernaryFunction
    public final Object invoke(Object scopeProvider, Object compContext, Object changedMask) {
        switch (this.variant) {
            case 0:
                return MainActivityKt.homeVideoGrid(this.items, this.callback, (LazyScope) scopeProvider, (Composer) compContext, ((Integer) changedMask).intValue());
            default:
                return MainActivityKt.renderVideoRows(this.items, this.callback, (LayoutScope) scopeProvider, (Composer) compContext, ((Integer) changedMask).intValue());
        }
    }
}
