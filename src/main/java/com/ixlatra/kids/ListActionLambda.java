package com.ixlatra.kids;

import kotlin.jvm.functions.Function3;

import java.util.List;

import androidx.compose.runtime.Composer;
import androidx.compose.foundation.lazy.grid.LazyGridItemScope;

/**
 * Passes one list and a LazyScope to renderSiteGrid (0), renderSectionItems (1) or HomeSectionList
 * (any other value). scopeProvider must be a LazyScope and changedMask a non-null Integer.
 */
public final class ListActionLambda implements Function3 {
    public final int variant;
    public final List items;

    public ListActionLambda(List list, int variant) {
        this.variant = variant;
        this.items = list;
    }

    @Override // functions.TernaryFunction
    public final Object invoke(Object scopeProvider, Object compContext, Object changedMask) {
        switch (this.variant) {
            case 0:
                return MainActivityKt.renderSiteGrid(this.items, (LazyGridItemScope) scopeProvider, (Composer) compContext, ((Integer) changedMask).intValue());
            case 1:
                return MainActivityKt.renderSectionItems(this.items, (LazyGridItemScope) scopeProvider, (Composer) compContext, ((Integer) changedMask).intValue());
            default:
                return MainActivityKt.HomeSectionList(this.items, (LazyGridItemScope) scopeProvider, (Composer) compContext, ((Integer) changedMask).intValue());
        }
    }
}
