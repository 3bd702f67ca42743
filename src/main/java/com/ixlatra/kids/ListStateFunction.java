package com.ixlatra.kids;

import a8.l_2;

import android.content.Context;

import java.util.List;

import x0.w0_2;

/**
 * First and second change type with kind: a callback and a state, a list and a state, or two
 * strings.
 */
public final class ListStateFunction implements l_2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final x0.y0_2 state;

    public ListStateFunction(Object first, Object second, x0.y0_2 state, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.state = state;
    }

    @Override
    public final Object invoke(Object p) {
        switch (kind) {
            case 0: {
                // State must also be an x0.v0_2 here, or the cast throws.
                return ShortsFeedScreenKt$ShortsMinimalSeekBar$2$4$1.onPressDown(
                    (l_2) this.first,
                    (w0_2) this.second,
                    (x0.v0_2) this.state,
                    (r1.b_2) p);
            }
            case 1: {
                return MainActivityKt.homeListSection(
                    (List) this.first,
                    (x0.y0_2) this.second,
                    (x0.y0_2) this.state,
                    (y.q_2) p);
            }
            default: {
                return NativeVideoPlayerActivityKt.createEmbedWebView(
                    (String) this.first,
                    (String) this.second,
                    (x0.y0_2) this.state,
                    (Context) p);
            }
        }
    }
}
