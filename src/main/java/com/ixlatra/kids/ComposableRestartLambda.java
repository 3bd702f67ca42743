/*
 * Captures a label, an index, content and flags so that a composable can be invoked again with a
 * Composer and an Integer. kind chooses between two locked embed web view functions, a locked
 * YouTube watch view and an allowed-site grid card.
 */
package com.ixlatra.kids;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

/**
 * label and content are typed Object because kinds 0 to 2 hold a String and a Modifier, while kind
 * 3 holds a KidsSiteItem and a Function0.
 */
public final class ComposableRestartLambda implements Function2 {
    public final int kind;
    public final Object label;
    public final int index;
    public final Object content;
    public final int flags;

    /**
     * Kind must be 0, 1 or 2 for the stored String and Modifier to match the casts in invoke.
     */
    public ComposableRestartLambda(String label, Modifier content, int index, int flags, int kind) {
        this.kind = kind;
        this.label = label;
        this.content = content;
        this.index = index;
        this.flags = flags;
    }

    /**
     * Fixes kind at 3, so invoke takes its default branch to allowedSiteGridCardRestart with the
     * KidsSiteItem and Function0 stored here.
     */
    public ComposableRestartLambda(KidsSiteItem label, int index, Function0 content, int flags) {
        this.kind = 3;
        this.label = label;
        this.index = index;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Kinds 0 and 1 return Unit.INSTANCE themselves, while kind 2 and the default return
        // whatever their callee returns.
        switch (this.kind) {
            case 0:
                NativeVideoPlayerActivityKt.relayLockedEmbedWebView((String) this.label, (Modifier) this.content, index, flags,
                        (Composer) p1, (Integer) p2);
                return kotlin.Unit.INSTANCE;
            case 1:
                NativeVideoPlayerActivityKt.recomposeLockedEmbedWebView((String) this.label, (Modifier) this.content, index, flags, (Composer) p1, (Integer) p2);
                return kotlin.Unit.INSTANCE;
            case 2:
                return ShortsFeedScreenKt.showLockedYoutubeWatchWebView((String) this.label, (Modifier) this.content, index, flags, (Composer) p1, (Integer) p2);
            default:
                return MainActivityKt.allowedSiteGridCardRestart((KidsSiteItem) this.label, index, (Function0) this.content, flags, (Composer) p1, (Integer) p2);
        }
    }
}
