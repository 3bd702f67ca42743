package com.ixlatra.kids;

import a8.a_2;

import java.util.List;

/**
 * Kind 0 counts feed entries, and any other kind counts channel shorts. Both count the same
 * captured list.
 */
public final class ListIndexLambda implements a_2 {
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
