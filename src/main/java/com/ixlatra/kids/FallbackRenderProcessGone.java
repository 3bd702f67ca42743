package com.ixlatra.kids;

import kotlin.Unit;

/**
 * The fallback WebView's render-process-gone recovery, called by ActivityThunk: drops the
 * reference to the dead WebView and closes the player, unless the activity is already finishing.
 */
public final class FallbackRenderProcessGone {
    private FallbackRenderProcessGone() {
    }

    public static Unit resetAndFinish(YoutubePlayerActivity activity) {
        activity.setWv(null);
        if (!activity.isFinishingActivity()) {
            activity.finish();
        }
        return Unit.INSTANCE;
    }
}
