/*
 * Records an impression after 800 ms on an active, unblocked page, then an engaged watch at 4 s in
 * total.
 */
package com.ixlatra.kids

import android.content.Context

suspend fun channelShortsImpressionTracking(
    isActivePage: Boolean,
    pageBlocked: Boolean,
    context: Context,
    item: KidsVideoItem,
) {
    if (!isActivePage || pageBlocked) return
    // If the calling coroutine is cancelled during either delay, the records after it are skipped.
    kotlinx.coroutines.delay(800)
    ShortsSmartRanker.recordImpression(context, item.videoId)
    kotlinx.coroutines.delay(3200)
    ShortsSmartRanker.recordEngagedWatch(context, item.videoId)
}
