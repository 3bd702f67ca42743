/*
 * No-argument callback that holds two captured values and, when invoked, passes them to one of
 * four static functions chosen by kind. The result is returned unchanged. The types of first and
 * second depend on the kind and are checked only by the casts in invoke, so a wrong pairing throws
 * ClassCastException at call time, not at construction.
 */
package com.ixlatra.kids;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import android.content.Context;

import androidx.compose.runtime.State;

public final class ThunkSupplier implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;

    public ThunkSupplier(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                return SeekBarDragCallbacks.onFinishInvoke(
                    (Function1) this.first,
                    (MutableFloatState) this.second);
            }
            case 1: {
                return MainActivityKt.channelDetailSearch(
                    (Function1) this.first,
                    (String) this.second);
            }
            case 2: {
                return NativeVideoPlayerActivityKt.toggleFullscreenOrientation(
                    (Context) this.first,
                    (MutableState) this.second);
            }
            // Any kind outside 0 to 2 takes this path.
            default: {
                return ChromelessRenderProcessGone.renderProcessGoneAction(
                    (MutableState) this.first,
                    (State) this.second);
            }
        }
    }
}
