package com.ixlatra.kids;

import kotlin.Unit;

/**
 * The fallback WebView's render-process-gone recovery, under the name ActivityThunk calls: drops the
 * reference to the dead WebView and closes the player, unless the activity is already finishing.
 */
public final class YoutubePlayerActivity$ensureFallbackWebView$created$1$4 {
    private YoutubePlayerActivity$ensureFallbackWebView$created$1$4() {
    }

    public static Unit resetAndFinish(YoutubePlayerActivity activity) {
        activity.setWv(null);
        if (!activity.isFinishingActivity()) {
            activity.finish();
        }
        return Unit.INSTANCE;
    }
}
