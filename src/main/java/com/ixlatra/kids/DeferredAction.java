package com.ixlatra.kids;

import androidx.media3.common.Player;

import playback.PlayerHolder;

import player.ListenerEvent;
import player.PlayerCore;
import player.PlayerRoot;

/**
 * Variant 0 expects target to be a String and any other value expects a PlayerHolder. A mismatched
 * target compiles but throws ClassCastException when run.
 */
public final class DeferredAction implements Runnable {
    public final int variant;
    public final Object target;
    public final boolean flag;

    public DeferredAction(int variant, Object target, boolean flag) {
        this.variant = variant;
        this.target = target;
        this.flag = flag;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.variant) {
            case 0:
                YoutubeStreamResolver.prefetchInBackground((String) this.target, this.flag);
                return;
            default:
                PlayerRoot holder = ((PlayerHolder) this.target).root;
                PlayerCore core = holder.core;
                // notify listeners only when the value actually changes
                if (core.enabled != flag) {
                    // The field is written before the event goes out, so a listener that reads
                    // core.enabled sees the new value.
                    core.enabled = flag;
                    core.listeners.sendEvent(Player.EVENT_SKIP_SILENCE_ENABLED_CHANGED, new ListenerEvent(1, flag));
                    return;
                }
                return;
        }
    }
}
