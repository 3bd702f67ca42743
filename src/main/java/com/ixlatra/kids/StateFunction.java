/*
 * Single-argument callback that keeps three captured values and a MutableState. By kind it hands
 * them, with the argument, to one of four static functions: a seek-bar tap handler, the playlists
 * tab content, a double-tap container factory or a lifecycle effect binding. Each result is
 * returned unchanged, and field types are enforced only by the casts in invoke.
 */
package com.ixlatra.kids;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.geometry.Offset;

import kotlin.jvm.functions.Function1;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;
import androidx.media3.exoplayer.ExoPlayer;

import androidx.compose.runtime.MutableIntState;

public final class StateFunction implements Function1 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final MutableState state;

    /**
     * Arguments arrive as second, first, third, so the first two parameters fill the fields in
     * swapped order.
     */
    public StateFunction(Object second, Object first, Object third, MutableState state, int kind) {
        this.kind = kind;
        this.second = second;
        this.first = first;
        this.third = third;
        this.state = state;
    }

    /**
     * This constructor fixes kind 1 and takes its values in field order.
     */
    public StateFunction(MutableState first, Function1 second, MutableState third, MutableState state) {
        this.kind = 1;
        this.first = first;
        this.second = second;
        this.third = third;
        this.state = state;
    }

    @Override
    public final Object invoke(Object p) {
        switch (kind) {
            // Here state must also be a MutableFloatState and third a MutableIntState, or the casts throw.
            case 0: {
                // onTap receives the second field before the first.
                return SeekBarTapCallback.onTap(
                    (Function1) this.second,
                    (Function1) this.first,
                    (MutableIntState) this.third,
                    (MutableFloatState) this.state,
                    (Offset) p);
            }
            case 1: {
                return MainActivityKt.playlistsTabContent(
                    (MutableState) this.first,
                    (Function1) this.second,
                    (MutableState) this.third,
                    this.state,
                    (LazyListScope) p);
            }
            case 2: {
                // The two states are passed second then first, and the argument is the Context.
                return NativeVideoPlayerActivityKt.createDoubleTapContainer(
                    (MutableState) this.second,
                    (MutableState) this.first,
                    (ExoPlayer) this.third,
                    this.state,
                    (Context) p);
            }
            default: {
                // Any kind outside 0 to 2 lands here, with second read as the LifecycleOwner.
                return ShortsFeedScreenKt.bindLifecycleEffect(
                    (LifecycleOwner) this.second,
                    (MutableState) this.first,
                    (MutableState) this.third,
                    this.state,
                    (DisposableEffectScope) p);
            }
        }
    }
}
