package com.ixlatra.kids;

import a8.l_2;
import a8.p_2;

/**
 * Both kinds pass the same four captured values. Only the argument type differs: y.q_2 for kind 0
 * and z.t_2 otherwise.
 */
public final class ListenerFunction implements l_2 {
    public final int kind;
    public final x0.y0_2 first;
    public final p_2 callback;
    public final x0.y0_2 second;
    public final x0.y0_2 third;

    public ListenerFunction(x0.y0_2 first, p_2 callback, x0.y0_2 second, x0.y0_2 third, int kind) {
        this.kind = kind;
        this.first = first;
        this.callback = callback;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object p) {
        switch (kind) {
            case 0: {
                return MainActivityKt.channelDetailItem(
                    (x0.y0_2) this.first,
                    (p_2) this.callback,
                    (x0.y0_2) this.second,
                    (x0.y0_2) this.third,
                    (y.q_2) p);
            }
            default: {
                return MainActivityKt.youTubeChannelDetail(
                    (x0.y0_2) this.first,
                    (p_2) this.callback,
                    (x0.y0_2) this.second,
                    (x0.y0_2) this.third,
                    (z.t_2) p);
            }
        }
    }
}
