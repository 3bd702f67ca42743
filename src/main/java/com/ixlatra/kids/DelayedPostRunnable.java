package com.ixlatra.kids;

import androidx.media3.common.Player;
import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.analytics.AnalyticsListener;

import standin.media3.RenderedFirstFrameEvent;

import standin.media3.ExoPlayerImpl;

import standin.media3.EventTime;
import standin.media3.ExoPlayerComponentListener;
import standin.media3.ListenerEventLambda;
import standin.media3.VideoRendererEventDispatcher;

/**
 * Kind 0 treats first as a String and second as the activity. Other kinds treat first as a VideoRendererEventDispatcher
 * and second as the value sent in event 26.
 */
public final class DelayedPostRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;
    public final long timeMillis;

    public DelayedPostRunnable(Object first, Object second, long timeMillis, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.timeMillis = timeMillis;
    }

    @Override
    public final void run() {
        final long time = this.timeMillis;
        final Object output = this.second;
        final Object target = this.first;
        switch (this.kind) {
            case 0: {
                YoutubePlayerActivity.launchResolvedPlayback((String)target, (YoutubePlayerActivity)output, time);
                break;
            }
            default: {
                ExoPlayerComponentListener holder = ((VideoRendererEventDispatcher) target).listener;
                int ignored = Util.SDK_INT;
                ExoPlayerImpl player = holder.player;
                EventTime eventTime = player.analyticsCollector.generateReadingMediaPeriodEventTime();
                player.analyticsCollector.sendEvent(eventTime, AnalyticsListener.EVENT_RENDERED_FIRST_FRAME,
                    new RenderedFirstFrameEvent(eventTime, output, time));
                // The second notification goes out only when player.videoOutput is the same instance as the
                // posted value.
                if (player.videoOutput == output) {
                    player.listeners.sendEvent(Player.EVENT_RENDERED_FIRST_FRAME, new ListenerEventLambda(7));
                }
                break;
            }
        }
    }
}
