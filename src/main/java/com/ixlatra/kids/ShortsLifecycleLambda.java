package com.ixlatra.kids;

import kotlin.jvm.functions.Function1;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import androidx.compose.runtime.DisposableEffectScope;

/**
 * The argument must be a DisposableEffectScope. Variant 0 calls createFeedState and any other value calls
 * quotaSurfaceEffect, each with the stored context and owner.
 */
public final class ShortsLifecycleLambda implements Function1 {
    public final Context context;
    public final LifecycleOwner owner;
    public final int variant;

    public ShortsLifecycleLambda(Context context, LifecycleOwner owner, int variant) {
        this.variant = variant;
        this.context = context;
        this.owner = owner;
    }

    @Override // Function1
    public final Object invoke(Object scope) {
        switch (this.variant) {
            case 0:
                return ShortsFeedScreenKt.createFeedState(this.context, this.owner, (DisposableEffectScope) scope);
            default:
                return ShortsFeedScreenKt.quotaSurfaceEffect(this.context, this.owner, (DisposableEffectScope) scope);
        }
    }
}
