/*
 * Cleans up when a Compose effect leaves: it unregisters the lifecycle observer, then tells
 * ShortsDailyQuotaManager that this surface was left.
 */
package com.ixlatra.kids

import android.content.Context
import androidx.compose.runtime.DisposableEffectResult

class ChannelOverlayDisposable(
    private val lifecycleOwner: androidx.lifecycle.LifecycleOwner,
    private val observer: androidx.lifecycle.LifecycleEventObserver,
    private val context: Context,
) : DisposableEffectResult {
    override fun dispose() {
        lifecycleOwner.lifecycle.removeObserver(observer)
        ShortsDailyQuotaManager.leaveSurface(context)
    }
}
