package com.ixlatra.kids;

import a8.a_2;
import a8.p_2;

import f0.k1_2;

import k2.g_2;
import k2.h_2;

import m0.c_2;

import w.o_2;

import x0.l_2;
import x0.m_2;
import x0.r_2;

/**
 * One class serves several call sites. `kind` picks the body, and each body casts the same five
 * fields to different types. The field names only describe kind 0.
 */
public final class VideoPlayerLambda implements p_2 {
    public final int kind;
    public final Object playerTitle;
    public final Object videoUrl;
    public final Object pageState;
    public final Object scrollState;
    public final Object owner;

    public VideoPlayerLambda(Object playerTitle, Object videoUrl, Object pageState, Object scrollState, Object owner, int kind) {
        this.kind = kind;
        this.playerTitle = playerTitle;
        this.videoUrl = videoUrl;
        this.pageState = pageState;
        this.scrollState = scrollState;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0:
                // Kind 0 casts four captured values to String and the owner to
                // NativeVideoPlayerActivity. Building it with other types fails here with
                // ClassCastException.
                return NativeVideoPlayerActivity.renderScreen((String) this.playerTitle, (String) this.videoUrl, (String) this.pageState, (String) this.scrollState,
                        (NativeVideoPlayerActivity) this.owner, (m_2) p1, (Integer) p2);
            default: {
                l1.p_2 state = (l1.p_2) this.playerTitle;
                x0.y0_2 videoUrl = (x0.y0_2) this.videoUrl;
                f1.f_2 pageState = (f1.f_2) this.pageState;
                c_2 scrollState = (c_2) this.scrollState;
                a_2 owner = (a_2) this.owner;
                int isSkipped = (Integer) p2;
                // The flag is 0 only when the low two bits of p2 equal 2, and 1 otherwise. For
                // example, p2 = 6 gives 6 & 3 = 2, so the flag is 0; p2 = 7 gives 3, so it is 1.
                if ((isSkipped & 3) != 2) {
                    isSkipped = 1;
                } else {
                    isSkipped = 0;
                }
                int tag = isSkipped;
                int changed = ((Integer) p2) & 1;
                x0.q_2 composer = (x0.q_2) p1;

                f1.j_2 state2;
                l1.p_2 state3;
                if (composer.S(changed, tag != 0)) {
                    Object changed2 = composer.P();
                    Object playbackState = l_2.a;
                    // The k1_2 is created and stored only while the slot still holds the sentinel
                    // l_2.a. Later calls reuse the stored instance.
                    if (changed2 == playbackState) {
                        changed2 = new k1_2(videoUrl, 2);
                        composer.k0(changed2);
                    }
                    state = i2.x_2.m(state, (a8.l_2) changed2);

                    i2.p0_2 player = o_2.d(l1.c_2.j, true);

                    int trackUrls = Long.hashCode(composer.T);
                    state2 = composer.l();
                    state3 = l1.a_2.c(state, composer);
                    h_2.e.getClass();
                    k2.f_2 owner2 = g_2.b;
                    composer.d0();

                    if (composer.S) {
                        composer.k(owner2);
                    } else {
                        composer.n0();
                    }
                    r_2.F(g_2.f, player, composer);
                    r_2.F(g_2.e, state2, composer);
                    r_2.w(composer, trackUrls, g_2.g);
                    r_2.B(composer, g_2.h);
                    r_2.F(g_2.d, state3, composer);
                    pageState.invoke(composer, Integer.valueOf(0));
                    scrollState.b(owner, composer, 6);
                    x0.q_2 composer2 = composer;
                    composer2.p(true);
                } else {
                    // When S returns false, only V runs. Both paths return n7.j_2.a.
                    composer.V();
                }
                return n7.j_2.a;
            }
        }
    }
}
