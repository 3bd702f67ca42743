/*
 * Click listener that holds an activity and two text views. On each click it passes them, with the
 * clicked view, to a static SafeBrowserActivity handler: onBackClick for kind 0 and onForwardClick
 * for any other kind. The kind given at construction decides the action.
 */
package com.ixlatra.kids;

import android.view.View;
import android.widget.TextView;

public final class TextViewClickListener implements View.OnClickListener {
    public final int kind;
    public final SafeBrowserActivity activity;
    public final TextView titleView;
    public final TextView subtitleView;

    public TextViewClickListener(SafeBrowserActivity activity, TextView titleView, TextView subtitleView, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                SafeBrowserActivity.onBackClick(this.activity, this.titleView, this.subtitleView, view);
                break;
            }
            default: {
                SafeBrowserActivity.onForwardClick(this.activity, this.titleView, this.subtitleView, view);
                break;
            }
        }
    }
}
