package com.ixlatra.kids;

import androidx.media3.common.Player;
import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.analytics.AnalyticsListener;

import b5.v_2;

import u4.b0_2;

import v4.a_2;

/**
 * Kind 0 treats first as a String and second as the activity. Other kinds treat first as a k5.a0_2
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
                u4.y_2 holder = ((k5.a0_2) target).b;
                int ignored = Util.SDK_INT;
                b0_2 player = holder.j;
                a_2 eventTime = player.r.k();
                player.r.l(eventTime, AnalyticsListener.EVENT_RENDERED_FIRST_FRAME,
                    new v_2(eventTime, output, time));
                // The second notification goes out only when player.P is the same instance as the
                // posted value.
                if (player.P == output) {
                    player.l.e(Player.EVENT_RENDERED_FIRST_FRAME, new t1.d_2(7));
                }
                break;
            }
        }
    }
}
