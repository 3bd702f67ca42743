package com.ixlatra.kids

import android.webkit.RenderProcessGoneDetail
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

class ChromelessWebViewClient(
    private val latestIsActive: State<Boolean>,
    private val latestIsPaused: State<Boolean>,
    private val latestIsMuted: State<Boolean>,
    private val webViewRef: MutableState<WebView?>,
    private val latestOnError: State<(Int) -> Unit>,
) : WebViewClient() {
    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        if (view == null) return

        // Push the current mute and pause state into the page
        val isMuted = latestIsMuted.value
        
        // An inactive page is treated as paused even when not explicitly paused.
        val isPaused = !latestIsActive.value || latestIsPaused.value
        // Each setter is guarded, so the script does nothing if the page has not defined it.
        view.evaluateJavascript(
            "window._ixlatraSetMuted && window._ixlatraSetMuted($isMuted); " +
                "window._ixlatraSetPaused && window._ixlatraSetPaused($isPaused);",
            null
        )
    }

    /**
     * Clears the WebView reference and reports error 150 once the renderer is gone.
     */
    override fun onRenderProcessGone(view: WebView?, detail: RenderProcessGoneDetail?): Boolean =
        WebViewSafeLifecycle.handleRenderProcessGone(view, detail) {
            // The reference is cleared before onError runs, so the handler sees it as null.
            webViewRef.value = null
            latestOnError.value(150)
        }

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        // Returning true blocks. A request without a URL is blocked, and lowercasing makes prefix
        // checks case-insensitive.
        val url = request?.url?.toString()?.lowercase() ?: return true
        if (request.isForMainFrame) {
            // Main-frame navigation is only allowed to about:blank
            return !url.startsWith("about:blank")
        }
        // Other frames may only load YouTube embed URLs and about:blank
        return !(url.startsWith("https://www.youtube-nocookie.com/embed/") ||
                 url.startsWith("https://www.youtube.com/embed/") ||
                 url.startsWith("about:blank"))
    }
}
