/*
 * A no-argument callback that carries two Compose states and a variant number, so one class can
 * serve several reset handlers. Its fields are set once in the constructor, and invoke returns
 * whatever the chosen function returns as the callback's value.
 */
package com.ixlatra.kids;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;

/**
 * Variant 0 calls closeBoth, 1 calls leaveOpenedGroup, and any other value calls
 * ShortsFeedScreenKt.closeShortsOverlay. first is always passed before second.
 */
public final class StatePairResetAction implements Function0 {
    public final int variant;
    public final MutableState first;
    public final MutableState second;

    public StatePairResetAction(MutableState first, MutableState second, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
    }

    @Override // Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return MainActivityKt.closeBoth(this.first, this.second);
            case 1:
                return MainActivityKt.leaveOpenedGroup(this.first, this.second);
            default:
                return ShortsFeedScreenKt.closeShortsOverlay(this.first, this.second);
        }
    }
}
