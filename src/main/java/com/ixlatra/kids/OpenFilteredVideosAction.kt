/*
 * Opens the tapped video and passes the matching list, minus any playlist entries, to
 * openVideoItem.
 */
package com.ixlatra.kids

import android.content.Context

internal class OpenFilteredVideosAction(
    private val item: KidsVideoItem,
    private val directMatchingVideos: List<KidsVideoItem>,
    private val context: Context
) : () -> Unit {
    override fun invoke() {
        // Drops only items whose itemType is "playlist"; every other value stays.
        val filtered = directMatchingVideos.filter { it.itemType != "playlist" }
        openVideoItem(context, item, filtered)
    }
}
