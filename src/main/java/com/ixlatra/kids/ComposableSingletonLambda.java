package com.ixlatra.kids;

import f0.a_2;

import i2.r0;

import l1.p_2;

import p1.g_2;

import w.o_2;

import x0.l_2;
import x0.m_2;

import y.c_2;

import z.k_2;

/**
 * Kinds 0 to 8 only forward their arguments, while 9, 10 and the default have their own bodies.
 * Any value above 10 runs the default.
 */
public final class ComposableSingletonLambda implements a8.q_2 {
    public final int kind;

    public ComposableSingletonLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object a(Object p1, Object p2, Object p3) {
        switch (this.kind) {
            case 0:
                return ComposableSingletons$MainActivityKt.renderKidsRowItem((c_2) p1, (m_2) p2, (Integer) p3);
            case 1:
                return ComposableSingletons$MainActivityKt.renderKidsIcon((z.i_2) p1, (m_2) p2, (Integer) p3);
            case 2:
                return ComposableSingletons$MainActivityKt.renderBottomItem((c_2) p1, (m_2) p2, (Integer) p3);
            case 3:
                return ComposableSingletons$MainActivityKt.renderLanguageToggle((w.c1_2) p1, (m_2) p2, (Integer) p3);
            case 4:
                return ComposableSingletons$MainActivityKt.renderRetryButton((w.c1_2) p1, (m_2) p2, (Integer) p3);
            case 5:
                return ComposableSingletons$MainActivityKt.renderSeeAllLink((w.c1_2) p1, (m_2) p2, (Integer) p3);
            case 6:
                return ComposableSingletons$ShortsFeedScreenKt.renderWatchVideosRow((w.c1_2) p1, (m_2) p2, (Integer) p3);
            case 7:
                return ComposableSingletons$ShortsFeedScreenKt.renderExploreWebsitesRow((w.c1_2) p1, (m_2) p2, (Integer) p3);
            case 8:
                // The argument order differs here: p2 is the Integer and p3 the item.
                return MainActivityKt.homeVideoContentType((k_2) p1, (Integer) p2, (KidsVideoItem) p3);
            case 9: {
                p_2 state = (p_2) p1;
                x0.q_2 composer = (x0.q_2) p2;
                ((Integer) p3).intValue();
                composer.a0(-2126899193);
                long hash = ((q0.a1_2) composer.j(q0.b1_2.a)).a;
                boolean changed = composer.e(hash);
                Object state2 = composer.P();
                Object factory = l_2.a;
                // A new a_2 replaces the cached one when e reports a changed hash or when the slot
                // still holds the sentinel.
                if (changed || state2 == factory) {
                    state2 = new a_2(0, hash);
                    composer.k0(state2);
                }
                p_2 hash2 = state.c(g_2.d(l1.m_2.a, (a8.l_2) state2));
                // On the only path, p(false) follows the a0 call above, so the two always run as a
                // pair.
                composer.p(false);
                return hash2;
            }
            case 10: {
                r.c_2 state = (r.c_2) p1;
                m_2 composer = (m_2) p2;
                int flags = (Integer) p3;
                // When bits 1 and 2 of flags are clear, 4 or 2 is added depending on f(state). For
                // example, flags 0 with f true becomes 4.
                if ((flags & 0x6) == 0) {
                    flags |= ((x0.q_2) composer).f(state) ? 4 : 2;
                }
                // This is false only when flags & 0x13 equals 18, meaning bits 1 and 4 are set and
                // bit 0 is clear. So 18 gives false and 19 gives true.
                boolean changed = ((flags & 0x13) != 18);
                int tag = (flags & 0x1);
                x0.q_2 composer2 = (x0.q_2) composer;
                if (composer2.S(tag, changed)) {
                    o_2.a(q.m_2.g(w.f1_2.d(w.c_2.q(l1.m_2.a, 0.0F, r.e_2.l, 1).c(w.f1_2.a), r.e_2.k), state.c,
                            s1.x_2.b), composer2, 0);
                } else {
                    composer2.V();
                }
                return n7.j_2.a;
            }
            default: {
                r0 state = (r0) p1;
                i2.d1_2 factory = ((i2.o0_2) p2).e(((h3.a_2) p3).a);
                int variant = factory.j;
                int roamingState = factory.k;
                s.d_2 index = new s.d_2(3);
                a0.p_2 state2 = new a0.p_2(factory, 3);
                // The default returns whatever o0 yields, sized from the j and k fields of the e
                // result.
                Object hash = state.o0(variant, roamingState, o7.s_2.j, index, state2);
                return hash;
            }
        }
    }
}
