package com.ixlatra.kids;

import a8.l_2;

import android.content.Context;

import java.util.List;

/**
 * The two constructors take the same values in different orders, (kind, state, context) and
 * (context, state, kind). Callers must match the one they use.
 */
public final class DualArgFunction implements l_2 {
    public final int kind;
    public final Object state;
    public final Object context;

    public DualArgFunction(int kind, Object state, Object context) {
        this.kind = kind;
        this.state = state;
        this.context = context;
    }

    @Override
    public final Object invoke(Object p) {
        switch (kind) {
            case 0: {
                return MainActivityKt.homeScreenActions(
                    (x0.y0_2) this.state,
                    (Context) this.context,
                    (y.q_2) p);
            }
            case 1: {
                return MainActivityKt.HomeSectionRail00001(
                    (List) this.state,
                    (Context) this.context,
                    (z.t_2) p);
            }
            // Kinds 2 and 3 read context as a List or a String, so the field names do not describe
            // every kind.
            case 2: {
                return ShortsFeedScreenKt.bindFeedGroup64162(
                    (List) this.context,
                    (x0.y0_2) this.state,
                    (y.q_2) p);
            }
            case 3: {
                return ShortsFeedScreenKt.createLockedWatchWebView20370(
                    (String) this.context,
                    (x0.y0_2) this.state,
                    (Context) p);
            }
            // Context must be an x0.v0_2 here, or the cast throws.
            default: {
                return ShortsFeedScreenKt.applyShortVideoSeek29952(
                    (x0.y0_2) this.state,
                    (x0.v0_2) this.context,
                    (Float) p);
            }
        }
    }

    public DualArgFunction(Object context, x0.y0_2 state, int kind) {
        this.kind = kind;
        this.context = context;
        this.state = state;
    }
}
