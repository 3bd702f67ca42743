package com.ixlatra.kids;

import kotlin.jvm.functions.Function1;

import f0.k0_2;

import i2.u_2;

import java.util.List;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;

import l2.q2_2;

import r1.c_2;

/**
 * The fields are shared Object slots whose meaning depends on kind. The kind 0 constructor, for
 * example, stores its items list in stateHolder and itemsList in items.
 */
public final class SelectionEffectLambda implements Function1 {
    public final int kind;
    public final Object stateHolder;
    public final boolean enabled;
    public final Object items;
    public final Object scrollState;
    public final Object listState;
    public final Object pager;

    @Override
    public Object invoke(Object id) {
        switch (kind) {
            case 0:
                // These casts must match what the kind 0 constructor stored in each slot. A
                // changed assignment fails here at runtime, not at compile time.
                return MainActivityKt.homeScreenContent(
                        enabled,
                        (List) stateHolder,
                        (MutableState) scrollState,
                        (List) items,
                        (MutableState) listState,
                        (MutableState) pager,
                        (LazyListScope) id);
            default:
                return onSelectionEffect((f0.v0_2) stateHolder, enabled, (q2_2) items,
                        (q0.u0_2) scrollState, (a3.x_2) listState, (a3.q_2) pager, (u_2) id);
        }
    }

    public SelectionEffectLambda(
            boolean enabled,
            List<?> items,
            MutableState listState,
            List<?> itemsList,
            MutableState pagerState,
            MutableState stateB) {
        this.kind = 0;
        this.enabled = enabled;
        this.stateHolder = items;
        this.scrollState = listState;
        this.items = itemsList;
        this.listState = pagerState;
        this.pager = stateB;
    }

    public SelectionEffectLambda(
            f0.v0_2 stateHolder,
            boolean enabled,
            q2_2 scrollState,
            q0.u0_2 listState,
            a3.x_2 stateB,
            a3.q_2 flag) {
        this.kind = 1;
        this.stateHolder = stateHolder;
        this.enabled = enabled;
        this.items = scrollState;
        this.scrollState = listState;
        this.listState = stateB;
        this.pager = flag;
    }

    private static kotlin.Unit
            onSelectionEffect(
                    f0.v0_2 stateHolder,
                    boolean enabled,
                    q2_2 scrollState,
                    q0.u0_2 listState,
                    a3.x_2 stateB,
                    a3.q_2 flag,
                    u_2 coords) {
        x0.h1_2 listStateDropState = stateHolder.o;
        // coords is stored on stateHolder and the current entry before the enabled check, so
        // positions stay current even when disabled.
        stateHolder.h = coords;
        f0.v1_2 current = stateHolder.d();
        if (current != null) {
            current.b = coords;
        }
        if (!enabled) {
            return n7.j_2.a;
        }
        if (stateHolder.a() == k0_2.Selection) {
            // r() runs only when both flags are true. Otherwise o() runs. The two C results, with
            // true and false, then go to m and n.
            if ((Boolean) stateHolder.l.getValue() && (Boolean) ((l2.v1_2) scrollState).a.getValue()) {
                listState.r();
            } else {
                listState.o();
            }
            boolean canScrollFlag = d9.l_2.C(listState, true);
            stateHolder.m.setValue(Boolean.valueOf(canScrollFlag));

            boolean canScrollFlagInv = d9.l_2.C(listState, false);
            stateHolder.n.setValue(Boolean.valueOf(canScrollFlagInv));

            listStateDropState.setValue(v2.l0_2.c(stateB.b));
        } else if (stateHolder.a() == k0_2.Cursor) {
            listStateDropState.setValue(d9.l_2.C(listState, true));
        }
        // This runs in every mode once enabled. current is read again afterwards rather than
        // reusing the earlier value.
        f0.s0.r(stateHolder, stateB, flag);
        current = stateHolder.d();
        if (current == null) {
            return n7.j_2.a;
        }
        a3.f0_2 channelProxy = stateHolder.e;
        // Each early return below skips the proxy update: no proxy, b() false, oldStart null or
        // not J(), or oldEnd null.
        if (channelProxy == null || !stateHolder.b()) {
            return n7.j_2.a;
        }
        u_2 oldStart = current.b;
        if (oldStart == null || !oldStart.J()) {
            return n7.j_2.a;
        }
        u_2 oldEnd = current.c;
        if (oldEnd == null) {
            return n7.j_2.a;
        }
        v2.j0_2 layoutResult = current.a;
        f0.f1_2 transform = new f0.f1_2(0, oldStart);
        c_2 newStart = android.support.v4.media.session.b_2.Y(oldStart);
        c_2 newEnd = oldStart.s(oldEnd, false);

        // Only the session that is still current may receive the update
        if (b8.l_2.a((a3.f0_2) channelProxy.a.b.get(), channelProxy)) {
            channelProxy.b.c(stateB, flag, layoutResult, transform, newStart, newEnd);
        }
        return n7.j_2.a;
    }
}
