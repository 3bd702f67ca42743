package com.ixlatra.kids;

import android.view.View;

import v3.k_2;

public final class YoutubeInsetsListener implements v6.c0_2, v6.d0_2, g.b_2, k_2 {
    public final Object owner;

    public YoutubeInsetsListener(Object owner) {
        this.owner = owner;
    }

    /**
     * owner must be a YoutubePlayerActivity or this cast throws. The returned insets are whatever
     * applyWindowInsetPadding returns.
     */
    @Override
    public v3.f1_2 c(View view, v3.f1_2 windowInsets) {
        return YoutubePlayerActivity.applyWindowInsetPadding((YoutubePlayerActivity) this.owner, view, windowInsets);
    }
}
