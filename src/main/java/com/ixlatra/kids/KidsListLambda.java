package com.ixlatra.kids;

import kotlin.jvm.functions.Function3;

import java.util.List;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.grid.LazyGridItemScope;

/**
 * Variant 0 calls homeVideoGrid and expects a LazyGridItemScope as the first invoke argument. Any other
 * value calls renderVideoRows and expects a LazyItemScope.
 */
public final class KidsListLambda implements Function3 {
    public final int variant;
    public final List items;
    public final MutableState state;

    /**
     * The state comes before the list here, but invoke passes the list first.
     */
    public KidsListLambda(MutableState state, List list, int variant) {
        this.variant = variant;
        this.items = list;
        this.state = state;
    }

    @Override // Function3
    public final Object invoke(Object scope, Object composer, Object changed) {
        switch (this.variant) {
            case 0:
                return MainActivityKt.homeVideoGrid(this.items, this.state, (LazyGridItemScope) scope, (Composer) composer, ((Integer) changed).intValue());
            default:
                return MainActivityKt.renderVideoRows(this.items, this.state, (LazyItemScope) scope, (Composer) composer, ((Integer) changed).intValue());
        }
    }
}
