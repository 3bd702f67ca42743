/*
 * Records an impression 800 ms after an active, unblocked page is shown, then an engaged watch
 * 3,200 ms later. Cancellation during either delay skips the remaining calls.
 */
package com.ixlatra.kids

import android.content.Context
import kotlinx.coroutines.delay

internal suspend fun recordShortImpression(
    isActivePage: Boolean,
    pageBlocked: Boolean,
    context: Context,
    item: KidsVideoItem
) {
    if (isActivePage && !pageBlocked) {
        delay(800L)
        ShortsSmartRanker.recordImpression(context, item.videoId)
        delay(3_200L)
        ShortsSmartRanker.recordEngagedWatch(context, item.videoId)
    }
}
