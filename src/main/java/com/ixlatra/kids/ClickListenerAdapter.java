/*
 * Routes view clicks to static handlers on the captured activity, chosen by kind. Kinds 0 to 2 act
 * on a SafeBrowserActivity, and any other kind finishes through YoutubePlayerActivity.
 */
package com.ixlatra.kids;

import android.view.View;

import androidx.activity.ComponentActivity;

public final class ClickListenerAdapter implements View.OnClickListener {
    public final int kind;
    public final ComponentActivity activity;

    public ClickListenerAdapter(ComponentActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The activity is cast on each click, so a kind that does not match the captured
        // activity's class throws ClassCastException when the click happens, not at construction.
        switch (this.kind) {
            case 0:
                SafeBrowserActivity.onCloseClick((SafeBrowserActivity) this.activity, view);
                break;
            case 1:
                SafeBrowserActivity.onReloadClick((SafeBrowserActivity) this.activity, view);
                break;
            case 2:
                SafeBrowserActivity.onOrientationClick((SafeBrowserActivity) this.activity, view);
                break;
            default:
                YoutubePlayerActivity.finishOnClick((YoutubePlayerActivity) this.activity, view);
                break;
        }
    }
}
