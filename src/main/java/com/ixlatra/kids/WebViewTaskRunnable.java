/*
 * Runnable that holds a WebView and one payload and, when run, passes both to a static
 * WebViewSafeLifecycle method chosen by kind. Kind 0 reads the payload as a host String for
 * teardownWebView. Any other kind reads it as a Function0 callback for recoverRenderGone.
 */
package com.ixlatra.kids;

import kotlin.jvm.functions.Function0;

import android.webkit.WebView;

public final class WebViewTaskRunnable implements Runnable {
    public final int kind;
    public final WebView webView;
    public final Object payload;

    public WebViewTaskRunnable(WebView webView, Object payload, int kind) {
        this.kind = kind;
        this.webView = webView;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                String host = (String) this.payload;
                WebViewSafeLifecycle.teardownWebView(this.webView, host);
                break;
            }
            default: {
                Function0 onRecreated = (Function0) this.payload;
                WebViewSafeLifecycle.recoverRenderGone(this.webView, onRecreated);
                break;
            }
        }
    }
}
