package com.ixlatra.kids;

import kotlin.jvm.functions.Function1;

import java.util.List;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.compose.runtime.State;

/**
 * The payload type depends on the variant: 0 expects a State, 1 a List, 2 an ExoPlayer
 * with a Float argument, and any other value a YoutubePlayerActivity. A wrong payload or argument
 * type throws ClassCastException.
 */
public final class IndexedCallbackLambda implements Function1 {
    public final Object payload;
    public final int variant;

    public IndexedCallbackLambda(int variant, Object payload) {
        this.variant = variant;
        this.payload = payload;
    }

    @Override // Function1
    public final Object invoke(Object arg) {
        switch (this.variant) {
            case 0:
                return ShortsFeedScreenKt.onChromelessSurfaceAction((State) this.payload, (Integer) arg);
            case 1:
                return ShortsFeedScreenKt.getChannelShortAt((List) this.payload, (Integer) arg);
            case 2:
                return ShortsFeedScreenKt.applyShortVideoVolume((ExoPlayer) this.payload, (Float) arg);
            default:
                return YoutubePlayerActivity.setCloseButtonVisibility((YoutubePlayerActivity) this.payload, (Integer) arg);
        }
    }
}
