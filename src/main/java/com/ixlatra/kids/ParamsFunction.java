package com.ixlatra.kids;

import a8.l_2;
import a8.p_2;

import android.content.Context;

import f2.v_2;

import x0.m_2;
import x0.w0_2;

/**
 * The field named context holds a callback for kind 0, and it is cast to Context only for other
 * kinds.
 */
public final class ParamsFunction implements p_2 {
    public final int kind;
    public final Object context;
    public final x0.y0_2 state;
    public final x0.y0_2 store;

    public ParamsFunction(Object context, x0.y0_2 state, x0.y0_2 store, int kind) {
        this.kind = kind;
        this.context = context;
        this.state = state;
        this.store = store;
    }

    @Override
    public final Object invoke(Object p, Object p2) {
        switch (kind) {
            case 0: {
                return ShortsFeedScreenKt$ShortsMinimalSeekBar$2$4$1.onDragUpdate(
                    (l_2) this.context,
                    (w0_2) this.state,
                    (x0.v0_2) this.store,
                    (v_2) p,
                    (Float) p2);
            }
            default: {
                Context context = (Context) this.context;
                x0.y0_2 noticeVisible = this.state;
                x0.y0_2 watchedMinutesToday = this.store;
                m_2 composer = (m_2) p;
                // Unboxing here means a null changed throws NullPointerException.
                int changed = ((Integer) p2).intValue();
                return MainActivityKt.renderHomeSection(
                    context,
                    noticeVisible,
                    watchedMinutesToday,
                    composer,
                    changed);
            }
        }
    }
}
