package com.ixlatra.kids;

import a8.a_2;
import a8.l_2;

import android.app.Dialog;

import x0.q2_2;

/**
 * A no-argument callback whose kind picks one of seven actions on target. target must match the
 * type its kind casts to. Kind 3 finishes a NativeVideoPlayerActivity, and any kind above 5 casts
 * target to q2_2.
 */
public final class DispatchLambda implements a_2 {
    public final int kind;
    public final Object target;

    public DispatchLambda(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                return MainActivityKt$YouTubeChannelDetailView$4$1.isShortsNearEnd((z.y_2) target);
            }
            case 1: {
                return ShortsFeedScreenKt$ShortsMinimalSeekBar$2$4$1.onCancelInvoke((a_2) target);
            }
            case 2: {
                return MainActivityKt.kidsSearchField((l_2) target);
            }
            case 3: {
                return NativeVideoPlayerActivity.finishActivityLambda((NativeVideoPlayerActivity) target);
            }
            case 4: {
                return SafeBrowserActivity$onCreate$7$1$onCreateWindow$popupWv$1$2.dismissPopupDialog((Dialog) target);
            }
            case 5: {
                return SafeBrowserActivity$onCreate$7$2.finishIfNotFinishing((SafeBrowserActivity) target);
            }
            default: {
                return ShortsFeedScreenKt.onChromelessSurfaceClick((q2_2) target);
            }
        }
    }
}
