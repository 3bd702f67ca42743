package com.ixlatra.kids;

import a8.a_2;
import a8.l_2;

import android.content.Context;

import x0.q2_2;

/**
 * No-argument function whose kind picks the target. First and second are cast per kind, and kinds
 * above 2 go to the render-process-gone action.
 */
public final class ThunkSupplier implements a_2 {
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * Unlike most of these classes, kind is the first constructor parameter.
     */
    public ThunkSupplier(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                return ShortsFeedScreenKt$ShortsMinimalSeekBar$2$4$1.onFinishInvoke(
                    (l_2) this.first,
                    (x0.v0_2) this.second);
            }
            case 1: {
                return MainActivityKt.channelDetailSearch(
                    (l_2) this.first,
                    (String) this.second);
            }
            case 2: {
                NativeVideoPlayerActivityKt.toggleFullscreenOrientation11688(
                    (Context) this.first,
                    (x0.y0_2) this.second);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                return ShortsFeedScreenKt$ChromelessYoutubeShortSurface$5$1$2$7.renderProcessGoneAction(
                    (x0.y0_2) this.first,
                    (q2_2) this.second);
            }
        }
    }
}
