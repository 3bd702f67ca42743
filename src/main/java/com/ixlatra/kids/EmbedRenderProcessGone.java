package com.ixlatra.kids;

import android.webkit.WebView;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

/**
 * The embed WebView's render-process-gone callback, called by MainActivityValueSupplier:
 * clears the held view so a later dispose passes null to safeDestroy instead of the crashed view.
 */
public final class EmbedRenderProcessGone {
    private EmbedRenderProcessGone() {
    }

    public static Unit renderProcessGoneAction(MutableState<WebView> embedWeb) {
        embedWeb.setValue(null);
        return Unit.INSTANCE;
    }
}
