/*
 * Single-argument callback holding one state-like value and one context-like value. By kind it
 * dispatches to one of five static functions in MainActivityKt or ShortsFeedScreenKt. The argument
 * is cast per kind to a LazyListScope, LazyGridScope, Context or Float, and each result is
 * returned unchanged.
 */
package com.ixlatra.kids;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.grid.LazyGridScope;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;

import android.content.Context;

import java.util.List;

public final class DualArgFunction implements Function1 {
    public final int kind;
    public final Object state;
    public final Object context;

    /**
     * This constructor takes kind first, then state and context. The constructor below takes
     * context first and requires a MutableState, so the two constructors differ in argument order.
     */
    public DualArgFunction(int kind, Object state, Object context) {
        this.kind = kind;
        this.state = state;
        this.context = context;
    }

    @Override
    public final Object invoke(Object p) {
        switch (kind) {
            case 0: {
                return MainActivityKt.homeScreenActions(
                    (MutableState) this.state,
                    (Context) this.context,
                    (LazyListScope) p);
            }
            case 1: {
                return MainActivityKt.allowedSiteGridItems(
                    (List) this.state,
                    (Context) this.context,
                    (LazyGridScope) p);
            }
            case 2: {
                // Here the context field holds the List and is passed first, with the state
                // second.
                return ShortsFeedScreenKt.bindFeedGroup(
                    (List) this.context,
                    (MutableState) this.state,
                    (LazyListScope) p);
            }
            case 3: {
                // The context field holds a String here, and the argument is the actual Context.
                return ShortsFeedScreenKt.createLockedWatchWebView(
                    (String) this.context,
                    (MutableState) this.state,
                    (Context) p);
            }
            // Context must be a MutableFloatState here, or the cast throws.
            default: {
                return ShortsFeedScreenKt.applyShortVideoSeek(
                    (MutableState) this.state,
                    (MutableFloatState) this.context,
                    (Float) p);
            }
        }
    }

    public DualArgFunction(Object context, MutableState state, int kind) {
        this.kind = kind;
        this.context = context;
        this.state = state;
    }
}
