package com.ixlatra.kids

import android.webkit.RenderProcessGoneDetail
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.runtime.MutableState

class LockedWebViewClient(
    private val safeId: String,
    private val webViewRef: MutableState<WebView?>,
) : WebViewClient() {
    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        // Runs after every finished load, so each allowed watch page gets the shield.
        view?.evaluateJavascript(YoutubeStreamResolver.createSanitizedWatchShieldJs(safeId), null)
    }

    /**
     * Clears the WebView reference once the renderer is gone.
     */
    override fun onRenderProcessGone(view: WebView?, detail: RenderProcessGoneDetail?): Boolean {
        // Only the reference is cleared; unlike the chromeless client, no error is reported.
        return WebViewSafeLifecycle.handleRenderProcessGone(view, detail) {
            webViewRef.value = null
        }
    }

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        // Returning true blocks. A request without a URL is blocked, and lowercasing makes prefix
        // checks case-insensitive.
        val url = request?.url?.toString()?.lowercase() ?: return true
        if (request.isForMainFrame) {
            // Only the watch page of this video may load in the main frame
            if (url.startsWith("https://m.youtube.com/watch") || url.startsWith("https://www.youtube.com/watch")) {
                // safeId is lowercased to match the URL lowercased above.
                if (url.contains("v=${safeId.lowercase()}")) return false
            }
            // Anything else except about:blank is blocked
            return !url.startsWith("about:blank")
        }
        // Other frames may only load YouTube hosts and about:blank
        return !(url.startsWith("https://m.youtube.com/") ||
                 url.startsWith("https://www.youtube.com/") ||
                 url.startsWith("https://www.youtube-nocookie.com/") ||
                 url.startsWith("about:blank"))
    }
}
