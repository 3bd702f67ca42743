package com.ixlatra.kids;

import a8.l_2;

import android.content.Context;

import androidx.lifecycle.u_2;
import androidx.media3.exoplayer.ExoPlayer;

import x0.w0_2;

/**
 * Kind picks one of four targets, and kinds above 2 all fall to the default. Each target casts
 * first, second and third to its own types.
 */
public final class StateFunction implements l_2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final x0.y0_2 state;

    /**
     * Second comes before first here, so argument order does not match field order.
     */
    public StateFunction(Object second, Object first, Object third, x0.y0_2 state, int kind) {
        this.kind = kind;
        this.second = second;
        this.first = first;
        this.third = third;
        this.state = state;
    }

    /**
     * This constructor always builds kind 1.
     */
    public StateFunction(x0.y0_2 first, l_2 second, x0.y0_2 third, x0.y0_2 state) {
        this.kind = 1;
        this.first = first;
        this.second = second;
        this.third = third;
        this.state = state;
    }

    @Override
    public final Object invoke(Object p) {
        switch (kind) {
            // Here state must also be an x0.v0_2 and third a w0_2, or the casts throw.
            case 0: {
                return ShortsFeedScreenKt$ShortsMinimalSeekBar$2$3$1.onTap(
                    (l_2) this.second,
                    (l_2) this.first,
                    (w0_2) this.third,
                    (x0.v0_2) this.state,
                    (r1.b_2) p);
            }
            case 1: {
                return MainActivityKt.playlistsTabContent(
                    (x0.y0_2) this.first,
                    (l_2) this.second,
                    (x0.y0_2) this.third,
                    this.state,
                    (y.q_2) p);
            }
            case 2: {
                return NativeVideoPlayerActivityKt.createDoubleTapContainer(
                    (x0.y0_2) this.second,
                    (x0.y0_2) this.first,
                    (ExoPlayer) this.third,
                    this.state,
                    (Context) p);
            }
            default: {
                return ShortsFeedScreenKt.bindLifecycleEffect(
                    (u_2) this.second,
                    (x0.y0_2) this.first,
                    (x0.y0_2) this.third,
                    this.state,
                    (x0.h0_2) p);
            }
        }
    }
}
