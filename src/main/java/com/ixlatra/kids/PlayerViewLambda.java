package com.ixlatra.kids;

import a8.l_2;

import android.content.Context;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;

/**
 * The type of p depends on kind: DoubleTapSeekPlayerContainer for 0, Context for 1, and PlayerView
 * otherwise. A mismatch throws ClassCastException when invoked.
 */
public final class PlayerViewLambda implements l_2 {
    public final int kind;
    public final ExoPlayer player;
    public final x0.y0_2 state;

    public PlayerViewLambda(ExoPlayer player, x0.y0_2 state, int kind) {
        this.kind = kind;
        this.player = player;
        this.state = state;
    }

    @Override
    public final Object invoke(Object p) {
        switch (this.kind) {
            case 0:
                NativeVideoPlayerActivityKt.attachPlayerToContainer(this.player, this.state, (DoubleTapSeekPlayerContainer) p);
                return kotlin.Unit.INSTANCE;
            case 1:
                return ShortsFeedScreenKt.createPlayerView(this.player, this.state, (Context) p);
            default:
                return ShortsFeedScreenKt.bindPlayerToView(this.player, this.state, (PlayerView) p);
        }
    }
}
