package com.ixlatra.kids;

import functions.UiCallback;

import java.util.List;

import runtime.PlayerHandle;
import runtime.SurfaceHandle;

/**
 * The payload type depends on the variant: 0 expects a SurfaceHandle, 1 a List, 2 a PlayerHandle
 * with a Float argument, and any other value a YoutubePlayerActivity. A wrong payload or argument
 * type throws ClassCastException.
 */
public final class IndexedCallbackLambda implements UiCallback {
    public final Object payload;
    public final int variant;

    public IndexedCallbackLambda(int variant, Object payload) {
        this.variant = variant;
        this.payload = payload;
    }

    @Override // functions.UiCallback
    public final Object invoke(Object arg) {
        switch (this.variant) {
            case 0:
                return ShortsFeedScreenKt.onChromelessSurfaceAction((SurfaceHandle) this.payload, (Integer) arg);
            case 1:
                return ShortsFeedScreenKt.getChannelShortAt((List) this.payload, (Integer) arg);
            case 2:
                return ShortsFeedScreenKt.applyShortVideoVolume((PlayerHandle) this.payload, (Float) arg);
            default:
                YoutubePlayerActivity.setCloseButtonVisibility((YoutubePlayerActivity) this.payload, (Integer) arg);
                return kotlin.Unit.INSTANCE;
        }
    }
}
