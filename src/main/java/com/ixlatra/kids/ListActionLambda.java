package com.ixlatra.kids;

import kotlin.jvm.functions.Function3;

import java.util.List;

import androidx.compose.runtime.Composer;
import androidx.compose.foundation.lazy.grid.LazyGridItemScope;

/**
 * Passes one list and a LazyGridItemScope to renderSiteGrid (0), renderSectionItems (1) or HomeSectionList
 * (any other value). scope must be a LazyGridItemScope and changed a non-null Integer.
 */
public final class ListActionLambda implements Function3 {
    public final int variant;
    public final List items;

    public ListActionLambda(List list, int variant) {
        this.variant = variant;
        this.items = list;
    }

    @Override // Function3
    public final Object invoke(Object scope, Object composer, Object changed) {
        switch (this.variant) {
            case 0:
                return MainActivityKt.renderSiteGrid(this.items, (LazyGridItemScope) scope, (Composer) composer, ((Integer) changed).intValue());
            case 1:
                return MainActivityKt.renderSectionItems(this.items, (LazyGridItemScope) scope, (Composer) composer, ((Integer) changed).intValue());
            default:
                return MainActivityKt.HomeSectionList(this.items, (LazyGridItemScope) scope, (Composer) composer, ((Integer) changed).intValue());
        }
    }
}
