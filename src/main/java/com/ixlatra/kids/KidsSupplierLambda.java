package com.ixlatra.kids;

import functions.UiModifier;

import runtime.StateHolder;

/**
 * Variant 0 calls homeScreenPair, 1 calls bindSearchState, and any other value calls
 * ShortsFeedScreenKt.onShortPairAction. first is always passed before second.
 */
public final class KidsSupplierLambda implements UiModifier {
    public final int variant;
    public final StateHolder first;
    public final StateHolder second;

    public KidsSupplierLambda(StateHolder stateHolder, StateHolder stateHolder2, int variant) {
        this.variant = variant;
        this.first = stateHolder;
        this.second = stateHolder2;
    }

    @Override // functions.UiModifier
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return MainActivityKt.homeScreenPair(this.first, this.second);
            case 1:
                return MainActivityKt.bindSearchState(this.first, this.second);
            default:
                return ShortsFeedScreenKt.onShortPairAction(this.first, this.second);
        }
    }
}
