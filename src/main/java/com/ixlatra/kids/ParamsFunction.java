/*
 * Two-argument callback whose kind decides how both arguments are read. Kind 0 reads them as a
 * PointerInputChange and a Float and forwards a seek-bar drag update. Any other kind reads them as
 * a Composer and an Integer flag and renders the home section.
 */
package com.ixlatra.kids;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import android.content.Context;

import androidx.compose.ui.input.pointer.PointerInputChange;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;

/**
 * The field named target holds a callback for kind 0, and it is cast to Context only for other
 * kinds.
 */
public final class ParamsFunction implements Function2 {
    public final int kind;
    public final Object target;
    public final MutableState state;
    public final MutableState store;

    public ParamsFunction(Object target, MutableState state, MutableState store, int kind) {
        this.kind = kind;
        this.target = target;
        this.state = state;
        this.store = store;
    }

    @Override
    public final Object invoke(Object p, Object p2) {
        switch (kind) {
            case 0: {
                // Here state must be a MutableIntState and store a MutableFloatState, or the casts
                // throw.
                return SeekBarDragCallbacks.onDragUpdate(
                    (Function1) this.target,
                    (MutableIntState) this.state,
                    (MutableFloatState) this.store,
                    (PointerInputChange) p,
                    (Float) p2);
            }
            default: {
                Context context = (Context) this.target;
                // The states are only renamed locally; they are passed on in the order they were
                // captured.
                MutableState overlayShorts = this.state;
                MutableState overlayStart = this.store;
                Composer composer = (Composer) p;
                // Unboxing with intValue throws NullPointerException on a null flag, before
                // renderHomeSection runs.
                int changed = ((Integer) p2).intValue();
                return MainActivityKt.renderHomeSection(
                    context,
                    overlayShorts,
                    overlayStart,
                    composer,
                    changed);
            }
        }
    }
}
