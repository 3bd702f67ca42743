/*
 * Three-argument callback in the composable style. Invoke receives a scope, a Composer and an
 * Integer of change flags, and forwards them with two captured values to one of three
 * MainActivityKt functions chosen by kind. The result of that function is returned unchanged.
 */
package com.ixlatra.kids;

import androidx.compose.ui.graphics.ImageBitmap;

import androidx.compose.foundation.layout.ColumnScope;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import androidx.compose.foundation.lazy.LazyItemScope;

/**
 * Kind 0 and the default share an ImageBitmap first and a ColumnScope scope, while kind 1 takes two states and a
 * LazyItemScope scope.
 */
public final class PairFunction implements kotlin.jvm.functions.Function3 {
    public final int kind;
    public final Object first;
    public final Object second;

    public PairFunction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * This constructor fixes kind 2 and takes the group item before the bitmap, the reverse of the
     * general constructor's first-then-second order.
     */
    public PairFunction(KidsVideoGroupItem second, ImageBitmap first) {
        this.kind = 2;
        this.second = second;
        this.first = first;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        switch (kind) {
            case 0: {
                return MainActivityKt.channelGridCard((ImageBitmap)this.first,
                    (KidsChannelItem)this.second, (ColumnScope)scope,
                    (Composer)composer, (Integer)changed);
            }
            case 1: {
                return MainActivityKt.groupSearchBarItem(
                    (MutableState)this.first, (MutableState)this.second,
                    (LazyItemScope)scope, (Composer)composer, (Integer)changed);
            }
            default: {
                // Kind 2 from the second constructor ends here, as does any kind other than 0 and
                // 1. The group item is passed before the bitmap.
                return MainActivityKt.groupFolderCardContent((KidsVideoGroupItem)this.second,
                    (ImageBitmap)this.first, (ColumnScope)scope, (Composer)composer, (Integer)changed);
            }
        }
    }
}
