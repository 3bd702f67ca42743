/*
 * Cleans up a Compose effect that owns a WebView by removing the lifecycle observer, then passing
 * the WebView to safeDestroy with YT_BRIDGE.
 */
package com.ixlatra.kids

import android.webkit.WebView
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState

class ChromelessSurfaceDisposable(
    private val lifecycleOwner: androidx.lifecycle.LifecycleOwner,
    private val lifeObs: androidx.lifecycle.LifecycleEventObserver,
    private val webViewRef: MutableState<WebView?>,
) : DisposableEffectResult {
    override fun dispose() {
        lifecycleOwner.lifecycle.removeObserver(lifeObs)
        // Release the WebView
        val wv = webViewRef.value
        // The state is cleared before the destroy call, so readers of the state stop seeing the
        // view being torn down.
        webViewRef.value = null
        WebViewSafeLifecycle.safeDestroy(wv, YT_BRIDGE)
    }
}
