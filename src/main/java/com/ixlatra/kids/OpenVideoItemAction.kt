/*
 * Opens the tapped item and passes the given single-video list along to openVideoItem.
 */
package com.ixlatra.kids

import android.content.Context

internal class OpenVideoItemAction(private val item: KidsVideoItem, private val singleVideos: List<KidsVideoItem>, private val context: Context) : () -> Unit {
    override fun invoke() {
        openVideoItem(context, item, singleVideos)
    }
}
