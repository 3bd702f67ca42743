package com.ixlatra.kids;

import a8.l_2;

import x0.w0_2;

/**
 * Kind 0 expects an Integer page index, and any other kind expects an h3.l_2 for the seek bar.
 */
public final class StateFunctionOne implements l_2 {
    public final int kind;
    public final w0_2 state;

    public StateFunctionOne(w0_2 state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object p) {
        switch (kind) {
            case 0: {
                return ShortsFeedScreenKt.onShortPageSelected(this.state, (Integer) p);
            }
            default: {
                return ShortsFeedScreenKt.onSeekBarChanged(this.state, (h3.l_2) p);
            }
        }
    }
}
