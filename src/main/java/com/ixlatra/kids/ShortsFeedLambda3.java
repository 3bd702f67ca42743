package com.ixlatra.kids;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import java.util.List;

import androidx.compose.runtime.Composer;

/**
 * Variant 0 calls renderShortsFeed, 1 ShortsFeedScreenContent, 2 renderShortsFeedList, and any
 * other value renderShortsFeedPage. All four receive the same nine values in the same order.
 */
public final class ShortsFeedLambda3 implements Function2 {
    public final List items;
    public final List labels;
    public final int index;
    public final String title;
    public final long durationMillis;
    public final Function0 actionA;
    public final Function0 actionB;
    public final int widthPx;
    public final int heightPx;
    public final int variant;

    /**
     * items and labels share a type, and so do actionA and actionB, so swapping either pair still
     * compiles. The positions here match the call order in invoke, and widthPx and heightPx are
     * passed through unchanged.
     */
    public ShortsFeedLambda3(List list, List list2, int index, String title, long durationMillis, Function0 actionA, Function0 actionB, int widthPx, int heightPx, int variant) {
        this.variant = variant;
        this.items = list;
        this.labels = list2;
        this.index = index;
        this.title = title;
        this.durationMillis = durationMillis;
        this.actionA = actionA;
        this.actionB = actionB;
        this.widthPx = widthPx;
        this.heightPx = heightPx;
    }

    @Override // functions.BinaryFunction
    public final Object invoke(Object compContext, Object changedMask) {
        // compContext must be a Composer and changedMask a non-null Integer, or the casts throw.
        switch (this.variant) {
            case 0:
                return ShortsFeedScreenKt.renderShortsFeed(this.items, this.labels, this.index, this.title, this.durationMillis, this.actionA, this.actionB, this.widthPx, this.heightPx, (Composer) compContext, ((Integer) changedMask).intValue());
            case 1:
                return ShortsFeedScreenKt.ShortsFeedScreenContent(this.items, this.labels, this.index, this.title, this.durationMillis, this.actionA, this.actionB, this.widthPx, this.heightPx, (Composer) compContext, ((Integer) changedMask).intValue());
            case 2:
                return ShortsFeedScreenKt.renderShortsFeedList(this.items, this.labels, this.index, this.title, this.durationMillis, this.actionA, this.actionB, this.widthPx, this.heightPx, (Composer) compContext, ((Integer) changedMask).intValue());
            default:
                return ShortsFeedScreenKt.renderShortsFeedPage(this.items, this.labels, this.index, this.title, this.durationMillis, this.actionA, this.actionB, this.widthPx, this.heightPx, (Composer) compContext, ((Integer) changedMask).intValue());
        }
    }
}
