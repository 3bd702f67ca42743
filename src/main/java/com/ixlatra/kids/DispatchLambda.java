package com.ixlatra.kids;

import androidx.compose.foundation.lazy.grid.LazyGridState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import android.app.Dialog;

import androidx.compose.runtime.State;

/**
 * A no-argument callback whose kind picks one of seven actions on target. target must match the
 * type its kind casts to. Kind 3 finishes a NativeVideoPlayerActivity, and any kind above 5 casts
 * target to State.
 */
public final class DispatchLambda implements Function0 {
    public final int kind;
    public final Object target;

    public DispatchLambda(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                return ChannelShortsNearEnd.isShortsNearEnd((LazyGridState) target);
            }
            case 1: {
                return SeekBarDragCallbacks.onCancelInvoke((Function0) target);
            }
            case 2: {
                return MainActivityKt.kidsSearchField((Function1) target);
            }
            case 3: {
                return NativeVideoPlayerActivity.finishActivityLambda((NativeVideoPlayerActivity) target);
            }
            case 4: {
                return PopupChromeClient.dismissPopupDialog((Dialog) target);
            }
            case 5: {
                return SafeBrowserWebViewClient.finishIfNotFinishing((SafeBrowserActivity) target);
            }
            default: {
                return ShortsFeedScreenKt.onChromelessSurfaceClick((State) target);
            }
        }
    }
}
