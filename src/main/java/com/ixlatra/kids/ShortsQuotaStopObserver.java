/*
 * Lifecycle observer that holds a Context and forwards every event, with its owner, to one of two
 * ShortsFeedScreenKt handlers picked by kind. Kind 0 goes to bindChannelOverlayLifecycle and any
 * other value goes to observeFeedLifecycle. No event is filtered here.
 */
package com.ixlatra.kids;

import android.content.Context;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class ShortsQuotaStopObserver implements LifecycleEventObserver {
    public final int kind;
    public final Context context;

    public ShortsQuotaStopObserver(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        switch (kind) {
            case 0: {
                ShortsFeedScreenKt.bindChannelOverlayLifecycle(this.context, owner, event);
                break;
            }
            default: {
                ShortsFeedScreenKt.observeFeedLifecycle(this.context, owner, event);
                break;
            }
        }
    }
}
