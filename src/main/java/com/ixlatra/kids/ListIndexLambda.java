package com.ixlatra.kids;

import kotlin.jvm.functions.Function0;

import java.util.List;

/**
 * Kind 0 counts feed entries, and any other kind counts channel shorts. Both count the same
 * captured list.
 */
public final class ListIndexLambda implements Function0 {
    public final int kind;
    public final List items;

    public ListIndexLambda(List list, int i) {
        this.kind = i;
        this.items = list;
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
