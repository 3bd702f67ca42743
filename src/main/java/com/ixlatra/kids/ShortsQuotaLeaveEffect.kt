/*
 * On dispose, stops observing the lifecycle and then tells ShortsDailyQuotaManager the surface was
 * left, so each exit from composition reports leaving.
 */
package com.ixlatra.kids

import androidx.lifecycle.LifecycleEventObserver

internal class ShortsQuotaLeaveEffect(
    private val lifecycleOwner: androidx.lifecycle.LifecycleOwner,
    private val observer: LifecycleEventObserver,
    private val context: android.content.Context
) : androidx.compose.runtime.DisposableEffectResult {
    override fun dispose() {
        lifecycleOwner.lifecycle.removeObserver(observer)
        ShortsDailyQuotaManager.leaveSurface(context)
    }
}
