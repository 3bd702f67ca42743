package com.ixlatra.kids;

import kotlin.jvm.functions.Function3;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.foundation.lazy.LazyItemScope;

/**
 * The payload type depends on the variant. Variants 0 and 1 expect a StateHolder with a
 * LayoutScope, and any other value expects a KidsChannelItem with a ContentScope. A mismatched
 * payload compiles but throws ClassCastException when invoked.
 */
public final class KidsChannelActionLambda implements Function3 {
    public final int variant;
    public final Object payload;

    public KidsChannelActionLambda(int variant, Object payload) {
        this.variant = variant;
        this.payload = payload;
    }

    @Override // functions.TernaryFunction
    public final Object invoke(Object scopeProvider, Object compContext, Object changedMask) {
        switch (this.variant) {
            case 0:
                return MainActivityKt.homeScreenRow((MutableState) this.payload, (LazyItemScope) scopeProvider, (Composer) compContext, ((Integer) changedMask).intValue());
            case 1:
                return ShortsFeedScreenKt.renderFeedGroupItem((MutableState) this.payload, (LazyItemScope) scopeProvider, (Composer) compContext, ((Integer) changedMask).intValue());
            default:
                return MainActivityKt.compactChannelRailItem((KidsChannelItem) this.payload, (ColumnScope) scopeProvider, (Composer) compContext, ((Integer) changedMask).intValue());
        }
    }
}
