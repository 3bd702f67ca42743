/*
 * Binds a captured ExoPlayer and MutableState into a one-argument function whose argument type
 * depends on kind. Kind 0 takes a DoubleTapSeekPlayerContainer, kind 1 takes a Context, and any
 * other kind takes a PlayerView. All three branches share the same player and state, and each
 * returns its callee's result.
 */
package com.ixlatra.kids;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;

import android.content.Context;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;

public final class PlayerViewLambda implements Function1 {
    public final int kind;
    public final ExoPlayer player;
    public final MutableState state;

    public PlayerViewLambda(ExoPlayer player, MutableState state, int kind) {
        this.kind = kind;
        this.player = player;
        this.state = state;
    }

    @Override
    public final Object invoke(Object p) {
        switch (this.kind) {
            case 0:
                return NativeVideoPlayerActivityKt.attachPlayerToContainer(this.player, this.state, (DoubleTapSeekPlayerContainer) p);
            case 1:
                return ShortsFeedScreenKt.createPlayerView(this.player, this.state, (Context) p);
            default:
                return ShortsFeedScreenKt.bindPlayerToView(this.player, this.state, (PlayerView) p);
        }
    }
}
