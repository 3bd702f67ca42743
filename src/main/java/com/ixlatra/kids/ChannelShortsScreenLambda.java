/*
 * Captures the arguments of a channel shorts screen and replays them as a Compose function of a
 * Composer and changed flags, so the same values can be rendered again on each recomposition. The
 * kind field picks one of three ShortsFeedScreenKt renderers. Every field is final and set once by
 * the constructor.
 */
package com.ixlatra.kids;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import java.util.List;

import androidx.compose.runtime.Composer;

public final class ChannelShortsScreenLambda implements Function2 {
    public final int kind;
    public final List items;
    public final int startIndex;
    public final int limit;
    public final String title;
    public final Function0 onClose;
    public final int changedFlags;
    public final int defaultFlags;

    public ChannelShortsScreenLambda(List items, int startIndex, int limit, String title, Function0 onClose, int changedFlags, int defaultFlags, int kind) {
        this.kind = kind;
        this.items = items;
        this.startIndex = startIndex;
        this.limit = limit;
        this.title = title;
        this.onClose = onClose;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Kind 0 and kind 1 each name a renderer, and every other value, negative ones included,
        // falls to renderChannelShortsPager. p1 and p2 must be a Composer and an Integer, or the
        // casts throw ClassCastException.
        switch (this.kind) {
            case 0:
                return ShortsFeedScreenKt.renderChannelPager(this.items, this.startIndex, this.limit, this.title, this.onClose, this.changedFlags, this.defaultFlags, (Composer) p1, (Integer) p2);
            case 1:
                return ShortsFeedScreenKt.renderChannelShortsList(this.items, this.startIndex, this.limit, this.title, this.onClose, this.changedFlags, this.defaultFlags, (Composer) p1, (Integer) p2);
            default:
                return ShortsFeedScreenKt.renderChannelShortsPager(this.items, this.startIndex, this.limit, this.title, this.onClose, this.changedFlags, this.defaultFlags, (Composer) p1, (Integer) p2);
        }
    }
}
