package com.ixlatra.kids;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.media3.ui.PlayerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * One listener class for three owners: a YoutubePlayerActivity (window insets), the
 * controller-visibility callback of a DoubleTapSeekPlayerContainer (a Function1 taking the
 * visibility) and its fullscreen-button callback (a Function0). Each instance is registered only
 * in the role its owner serves.
 */
public final class YoutubeInsetsListener implements PlayerView.ControllerVisibilityListener, PlayerView.FullscreenButtonClickListener, OnApplyWindowInsetsListener {
    public final Object owner;

    public YoutubeInsetsListener(Object owner) {
        this.owner = owner;
    }

    /**
     * owner must be a YoutubePlayerActivity or this cast throws. The returned insets are whatever
     * applyWindowInsetPadding returns.
     */
    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsets) {
        return YoutubePlayerActivity.applyWindowInsetPadding((YoutubePlayerActivity) this.owner, view, windowInsets);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onVisibilityChanged(int visibility) {
        DoubleTapSeekPlayerContainer.runControllerVisibility((Function1<? super Integer, Unit>) this.owner, visibility);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onFullscreenButtonClick(boolean isFullScreen) {
        DoubleTapSeekPlayerContainer.runFullscreenClick((Function0<Unit>) this.owner, isFullScreen);
    }
}
