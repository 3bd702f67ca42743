package com.ixlatra.kids;

import functions.TernaryFunction;

import content.ContentScope;
import runtime.Composer;
import runtime.StateHolder;
import layout.LayoutScope;

/**
 * The payload type depends on the variant. Variants 0 and 1 expect a StateHolder with a
 * LayoutScope, and any other value expects a KidsChannelItem with a ContentScope. A mismatched
 * payload compiles but throws ClassCastException when invoked.
 */
public final class KidsChannelActionLambda implements TernaryFunction {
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
                return MainActivityKt.homeScreenRow((StateHolder) this.payload, (LayoutScope) scopeProvider, (Composer) compContext, ((Integer) changedMask).intValue());
            case 1:
                return ShortsFeedScreenKt.renderFeedGroupItem((StateHolder) this.payload, (LayoutScope) scopeProvider, (Composer) compContext, ((Integer) changedMask).intValue());
            default:
                return MainActivityKt.compactChannelRailItem((KidsChannelItem) this.payload, (ContentScope) scopeProvider, (Composer) compContext, ((Integer) changedMask).intValue());
        }
    }
}
