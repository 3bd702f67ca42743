package com.ixlatra.kids;

import a8.p_2;

import x0.m_2;

/**
 * The ints and callback are passed unchanged in constructor order. Kind 0 renders the count, and
 * any other kind renders the quota pill.
 */
final public class IndexedFunction implements p_2 {
    public final int kind;
    public final int first;
    public final int second;
    public final l1.p_2 callback;
    public final int third;
    public final int fourth;

    public IndexedFunction(int first, int second, l1.p_2 callback, int third, int fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.callback = callback;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (kind) {
            case 0: {
                return ShortsFeedScreenKt.renderShortsCount(
                    this.first,
                    this.second,
                    this.callback,
                    this.third,
                    this.fourth,
                    (m_2) composer,
                    (Integer) changed);
            }
            default: {
                return ShortsFeedScreenKt.renderShortsQuotaPill42700(
                    this.first,
                    this.second,
                    this.callback,
                    this.third,
                    this.fourth,
                    (m_2) composer,
                    (Integer) changed);
            }
        }
    }
}
