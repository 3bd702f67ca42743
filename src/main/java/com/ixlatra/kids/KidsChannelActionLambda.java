package com.ixlatra.kids;

import kotlin.jvm.functions.Function3;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.foundation.lazy.LazyItemScope;

/**
 * The payload type depends on the variant. Variants 0 and 1 expect a MutableState with a
 * LazyItemScope, and any other value expects a KidsChannelItem with a ColumnScope. A mismatched
 * payload compiles but throws ClassCastException when invoked.
 */
public final class KidsChannelActionLambda implements Function3 {
    public final int variant;
    public final Object payload;

    public KidsChannelActionLambda(int variant, Object payload) {
        this.variant = variant;
        this.payload = payload;
    }

    @Override // Function3
    public final Object invoke(Object scope, Object composer, Object changed) {
        switch (this.variant) {
            case 0:
                return MainActivityKt.homeScreenRow((MutableState) this.payload, (LazyItemScope) scope, (Composer) composer, ((Integer) changed).intValue());
            case 1:
                return ShortsFeedScreenKt.renderFeedGroupItem((MutableState) this.payload, (LazyItemScope) scope, (Composer) composer, ((Integer) changed).intValue());
            default:
                return MainActivityKt.compactChannelRailItem((KidsChannelItem) this.payload, (ColumnScope) scope, (Composer) composer, ((Integer) changed).intValue());
        }
    }
}
