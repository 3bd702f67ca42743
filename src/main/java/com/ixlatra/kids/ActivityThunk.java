/*
 * Wraps a YoutubePlayerActivity as a no-argument Kotlin callback whose kind selects the action.
 * Kind 0 calls YoutubePlayerActivity.toggleForcedLandscape and returns Unit. Any other kind
 * returns the result of FallbackRenderProcessGone.resetAndFinish.
 */
package com.ixlatra.kids;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActivityThunk implements Function0<Unit> {
    public final int kind;
    public final YoutubePlayerActivity activity;

    public ActivityThunk(YoutubePlayerActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Unit invoke() {
        switch (kind) {
            case 0: {
                YoutubePlayerActivity.toggleForcedLandscape(this.activity);
                return Unit.INSTANCE;
            }
            default: {
                return FallbackRenderProcessGone.resetAndFinish(this.activity);
            }
        }
    }
}
