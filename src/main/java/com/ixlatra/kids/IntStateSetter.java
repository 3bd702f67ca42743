package com.ixlatra.kids;

import androidx.compose.ui.unit.IntSize;

import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.MutableIntState;

/**
 * Kind 0 expects an Integer page index, and any other kind expects an IntSize for the seek bar.
 */
public final class IntStateSetter implements Function1 {
    public final int kind;
    public final MutableIntState state;

    public IntStateSetter(MutableIntState state, int kind) {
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
                return ShortsFeedScreenKt.onSeekBarChanged(this.state, (IntSize) p);
            }
        }
    }
}
