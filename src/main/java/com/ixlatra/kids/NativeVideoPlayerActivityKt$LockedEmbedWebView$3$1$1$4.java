package com.ixlatra.kids;

import android.webkit.WebView;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

/**
 * The embed WebView's render-process-gone callback, under the name MainActivityValueSupplier calls:
 * clears the held view so a later dispose passes null to safeDestroy instead of the crashed view.
 */
public final class NativeVideoPlayerActivityKt$LockedEmbedWebView$3$1$1$4 {
    private NativeVideoPlayerActivityKt$LockedEmbedWebView$3$1$1$4() {
    }

    public static Unit renderProcessGoneAction(MutableState<WebView> embedWeb) {
        embedWeb.setValue(null);
        return Unit.INSTANCE;
    }
}
