package com.ixlatra.kids;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Both kinds pass the same four captured values. Only the argument type differs: y.q_2 for kind 0
 * and z.t_2 otherwise.
 */
public final class ListenerFunction implements Function1 {
    public final int kind;
    public final androidx.compose.runtime.MutableState first;
    public final Function2 callback;
    public final androidx.compose.runtime.MutableState second;
    public final androidx.compose.runtime.MutableState third;

    public ListenerFunction(androidx.compose.runtime.MutableState first, Function2 callback, androidx.compose.runtime.MutableState second, androidx.compose.runtime.MutableState third, int kind) {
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
                    (androidx.compose.runtime.MutableState) this.first,
                    (Function2) this.callback,
                    (androidx.compose.runtime.MutableState) this.second,
                    (androidx.compose.runtime.MutableState) this.third,
                    (androidx.compose.foundation.lazy.LazyListScope) p);
            }
            default: {
                return MainActivityKt.youTubeChannelDetail(
                    (androidx.compose.runtime.MutableState) this.first,
                    (Function2) this.callback,
                    (androidx.compose.runtime.MutableState) this.second,
                    (androidx.compose.runtime.MutableState) this.third,
                    (androidx.compose.foundation.lazy.grid.LazyGridScope) p);
            }
        }
    }
}
