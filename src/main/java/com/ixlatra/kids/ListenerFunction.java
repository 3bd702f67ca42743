/*
 * Single-argument callback that forwards a fixed set of captured states and an open callback to
 * one of two MainActivityKt builders. It returns the builder's result unchanged, and nothing is
 * read or changed here beyond the casts.
 */
package com.ixlatra.kids;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.grid.LazyGridScope;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Both kinds pass the same four captured values. Only the argument type differs: LazyListScope for kind 0
 * and LazyGridScope otherwise.
 */
public final class ListenerFunction implements Function1 {
    public final int kind;
    public final MutableState items;
    public final Function2 onOpen;
    public final MutableState loading;
    public final MutableState loaded;

    /**
     * The constructor takes its values in field order, and both kinds pass the fields on in that
     * same order.
     */
    public ListenerFunction(MutableState items, Function2 onOpen, MutableState loading, MutableState loaded, int kind) {
        this.kind = kind;
        this.items = items;
        this.onOpen = onOpen;
        this.loading = loading;
        this.loaded = loaded;
    }

    @Override
    public final Object invoke(Object p) {
        switch (kind) {
            case 0: {
                return MainActivityKt.channelDetailItem(
                    this.items,
                    this.onOpen,
                    this.loading,
                    this.loaded,
                    (LazyListScope) p);
            }
            // Any kind but 0 takes this path, so building with a wrong kind only shows up as a
            // ClassCastException when invoked.
            default: {
                return MainActivityKt.youTubeChannelDetail(
                    this.items,
                    this.onOpen,
                    this.loading,
                    this.loaded,
                    (LazyGridScope) p);
            }
        }
    }
}
