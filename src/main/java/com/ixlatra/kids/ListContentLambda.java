/*
 * Pairs a MutableState with a kind to form a two-argument function. Kind 0 opens a shorts overlay
 * from a List and an Integer, and any other kind renders a short page as a composable.
 */
package com.ixlatra.kids;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function2;

import java.util.List;

import androidx.compose.runtime.Composer;

public final class ListContentLambda implements Function2 {
    public final int kind;
    public final MutableState state;

    public ListContentLambda(MutableState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0:
                return MainActivityKt.openShortsOverlay(this.state, (List) p1, (Integer) p2);
            default:
                return ShortsFeedScreenKt.renderShortPageItem(this.state, (Composer) p1, (Integer) p2);
        }
    }
}
