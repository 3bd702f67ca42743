package com.ixlatra.kids;

import kotlin.jvm.functions.Function0;

import java.util.List;

/**
 * Kind 0 counts feed entries, and any other kind counts channel shorts. Both count the same
 * captured items.
 */
public final class ListIndexLambda implements Function0 {
    public final int kind;
    public final List items;

    public ListIndexLambda(List items, int kind) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                return ShortsFeedScreenKt.countFeedEntries(items);
            }
            default: {
                return ShortsFeedScreenKt.countChannelShorts(items);
            }
        }
    }
}
