/*
 * Carries one target object and, when run, hands it to one of four handlers chosen by kind. Kind 0
 * signals a ChromelessYtBridge end, kind 1 runs the embed error fallback, kind 2 handles a
 * permission request, and any other kind destroys a WebView. target must have the type its kind
 * casts to, or run() throws ClassCastException.
 */
package com.ixlatra.kids;

import android.webkit.PermissionRequest;
import android.webkit.WebView;

public final class BridgeRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public BridgeRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                ChromelessYtBridge.fireEnded((ChromelessYtBridge) target);
                return;
            }
            case 1: {
                YoutubePlayerActivity.PlayerErrorBridge.runEmbedErrorFallback((YoutubePlayerActivity) target);
                return;
            }
            case 2: {
                SafeBrowserChromeClient.handlePermissionRequest((PermissionRequest) target);
                return;
            }
            default: {
                WebViewSafeLifecycle.destroyWebView((WebView) target);
                return;
            }
        }
    }
}
