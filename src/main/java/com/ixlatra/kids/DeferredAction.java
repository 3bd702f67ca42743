package com.ixlatra.kids;

import androidx.media3.common.Player;

import standin.media3.AudioRendererEventDispatcher;
import standin.media3.ExoPlayerComponentListener;
import standin.media3.ExoPlayerImpl;
import standin.media3.SkipSilenceEnabledChangedEvent;

/**
 * Variant 0 expects target to be a String and any other value expects an
 * AudioRendererEventDispatcher. A mismatched target compiles but throws ClassCastException when run.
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
                ExoPlayerComponentListener holder = ((AudioRendererEventDispatcher) this.target).listener;
                ExoPlayerImpl core = holder.player;
                // notify listeners only when the value actually changes
                if (core.skipSilenceEnabled != flag) {
                    // The field is written before the event goes out, so a listener that reads
                    // core.skipSilenceEnabled sees the new value.
                    core.skipSilenceEnabled = flag;
                    core.listeners.sendEvent(Player.EVENT_SKIP_SILENCE_ENABLED_CHANGED, new SkipSilenceEnabledChangedEvent(1, flag));
                    return;
                }
                return;
        }
    }
}
