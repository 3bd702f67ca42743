/*
 * Forwards lifecycle events for an ExoPlayer to one of two handlers: kind 0 goes to the native
 * video player function, and any other kind goes to the shorts feed player binding. The observer
 * holds the player reference for as long as it stays registered with a lifecycle.
 */
package com.ixlatra.kids;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import androidx.lifecycle.LifecycleOwner;
import androidx.media3.exoplayer.ExoPlayer;

public final class PlayerLifecycleObserver implements LifecycleEventObserver {
    public final int kind;
    public final ExoPlayer player;

    public PlayerLifecycleObserver(ExoPlayer player, int kind) {
        this.kind = kind;
        this.player = player;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        switch (this.kind) {
            case 0:
                NativeVideoPlayerActivityKt.handleLifecycleEvent(this.player, source, event);
                break;
            default:
                ShortsFeedScreenKt.bindShortVideoPlayerLifecycle(this.player, source, event);
                break;
        }
    }
}
