package com.ixlatra.kids;

import a8.l_2;
import a8.p_2;

import android.content.Context;

import java.util.List;

import x0.m_2;
import x0.q2_2;

/**
 * The type of value depends on kind. Kinds 0 and 4 and above take no composer: kind 0 gets an item
 * and a list, and the default gets two Longs.
 */
public final class ContextKeyedLambda implements p_2 {
    public final int kind;
    public final Object value;

    public ContextKeyedLambda(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0:
                return MainActivityKt.openVideoFromList((Context) this.value, (KidsVideoItem) p1, (List) p2);
            case 1:
                return MainActivityKt.searchBarField((l_2) this.value, (m_2) p1, (Integer) p2);
            case 2:
                return MainActivityKt.videoCountLabel((KidsVideoGroupItem) this.value, (m_2) p1, (Integer) p2);
            case 3:
                return ShortsFeedScreenKt.renderShortItemInfo((KidsVideoItem) this.value, (m_2) p1, (Integer) p2);
            default:
                // Here value must be a q2_2, and both arguments are unboxed as Long.
                return ShortsFeedScreenKt.onChromelessSurfaceEvent((q2_2) this.value, (Long) p1, (Long) p2);
        }
    }
}
