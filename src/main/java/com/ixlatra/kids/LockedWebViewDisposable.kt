/*
 * On disposal, takes the WebView out of the shared state and only then destroys it, so readers
 * never get a destroyed view.
 */
package com.ixlatra.kids

import android.webkit.WebView
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState

class LockedWebViewDisposable(
    private val webViewRef: MutableState<WebView?>,
) : DisposableEffectResult {
    override fun dispose() {
        val wv = webViewRef.value
        webViewRef.value = null
        WebViewSafeLifecycle.safeDestroy(wv)
    }
}
