package com.ixlatra.kids;

import a8.p_2;

import java.util.List;

import x0.m_2;

/**
 * With kind 0, p1 is a List. With any other value, p1 is the composer. p2 is an Integer in both
 * cases.
 */
public final class ListContentLambda implements p_2 {
    public final int kind;
    public final x0.y0_2 state;

    public ListContentLambda(x0.y0_2 state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0:
                return MainActivityKt.HomeSection(this.state, (List) p1, (Integer) p2);
            default:
                return ShortsFeedScreenKt.renderShortPageItem(this.state, (m_2) p1, (Integer) p2);
        }
    }
}
