/*
 * Single-argument callback that keeps two captured values plus a MutableState. By kind it forwards
 * them, with the argument, to one of three static functions: SeekBarDragCallbacks.onPressDown,
 * MainActivityKt.homeListSection or NativeVideoPlayerActivityKt.createEmbedWebView. Field types
 * vary by kind and are checked only by the casts at invoke.
 */
package com.ixlatra.kids;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.geometry.Offset;

import kotlin.jvm.functions.Function1;

import android.content.Context;

import java.util.List;

import androidx.compose.runtime.MutableIntState;

public final class ListStateFunction implements Function1 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final MutableState state;

    public ListStateFunction(Object first, Object second, MutableState state, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.state = state;
    }

    @Override
    public final Object invoke(Object p) {
        switch (kind) {
            case 0: {
                // State must also be a MutableFloatState here, or the cast throws.
                return SeekBarDragCallbacks.onPressDown(
                    (Function1) this.first,
                    (MutableIntState) this.second,
                    (MutableFloatState) this.state,
                    (Offset) p);
            }
            // Here first is a List, second and state are both MutableState, and the argument is
            // the LazyListScope.
            case 1: {
                return MainActivityKt.homeListSection(
                    (List) this.first,
                    (MutableState) this.second,
                    (MutableState) this.state,
                    (LazyListScope) p);
            }
            // Any kind other than 0 and 1 lands here, reading both captured values as Strings and
            // the argument as the Context.
            default: {
                return NativeVideoPlayerActivityKt.createEmbedWebView(
                    (String) this.first,
                    (String) this.second,
                    (MutableState) this.state,
                    (Context) p);
            }
        }
    }
}
