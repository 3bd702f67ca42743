/*
 * Binds a MutableState and a kind into a one-argument callback used by home screen text handlers,
 * web view disposables, controller visibility and a locked watch state.
 */
package com.ixlatra.kids;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;

/**
 * Only kinds 0 to 3 take a String. Kind 4 and the default take a DisposableEffectScope, and kind 5 unboxes an
 * Integer, so a null argument throws NullPointerException.
 */
public final class StringActionLambda implements Function1 {
    public final int kind;
    public final MutableState state;

    public StringActionLambda(MutableState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object p) {
        // Each branch does its own cast, so passing a kind the wrong argument type fails with
        // ClassCastException when the lambda is invoked, not when it is built.
        switch (this.kind) {
            case 0:
                return MainActivityKt.HomeHeaderAction(this.state, (String) p);
            case 1:
                return MainActivityKt.kidsHomeHeading(this.state, (String) p);
            case 2:
                return MainActivityKt.onChannelSelected(this.state, (String) p);
            case 3:
                return MainActivityKt.updateQuery(this.state, (String) p);
            case 4:
                return NativeVideoPlayerActivityKt.createWebViewDisposable(this.state, (DisposableEffectScope) p);
            case 5:
                // Kind 5 is the only branch that passes a primitive int to its callee.
                return NativeVideoPlayerActivityKt.onControllerVisibilityChanged(this.state, ((Integer) p).intValue());
            default:
                return ShortsFeedScreenKt.createLockedWatchState(this.state, (DisposableEffectScope) p);
        }
    }
}
