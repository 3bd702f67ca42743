package com.ixlatra.kids;

import a8.l_2;

/**
 * Only kinds 0 to 3 take a String. Kind 4 and the default take an x0.h0_2, and kind 5 unboxes an
 * Integer, so a null argument throws NullPointerException.
 */
public final class StringActionLambda implements l_2 {
    public final int kind;
    public final x0.y0_2 state;

    public StringActionLambda(x0.y0_2 state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object p) {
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
                return NativeVideoPlayerActivityKt.createWebViewDisposable(this.state, (x0.h0_2) p);
            case 5:
                NativeVideoPlayerActivityKt.onControllerVisibilityChanged(this.state, ((Integer) p).intValue());
                return kotlin.Unit.INSTANCE;
            default:
                return ShortsFeedScreenKt.createLockedWatchState(this.state, (x0.h0_2) p);
        }
    }
}
