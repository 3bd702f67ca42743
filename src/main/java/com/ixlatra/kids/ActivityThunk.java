package com.ixlatra.kids;

import a8.a_2;

/**
 * Kind 0 toggles forced landscape, and any other kind resets and finishes. Either way the called
 * method's result is returned.
 */
public final class ActivityThunk implements a_2 {
    public final int kind;
    public final YoutubePlayerActivity activity;

    public ActivityThunk(YoutubePlayerActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                return YoutubePlayerActivity.toggleForcedLandscape(this.activity);
            }
            default: {
                return YoutubePlayerActivity$ensureFallbackWebView$created$1$4.resetAndFinish(this.activity);
            }
        }
    }
}
