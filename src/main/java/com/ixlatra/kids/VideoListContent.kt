/*
 * Builds a lazy list's per-index item lambda that renders each video in items as a CleanVideoCard.
 */
package com.ixlatra.kids

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

internal fun videoListContent(
    items: List<KidsVideoItem>,
    onOpenVideo: (KidsVideoItem, List<KidsVideoItem>) -> Unit,
    videosDelegate: State<List<KidsVideoItem>>,
): @Composable LazyItemScope.(index: Int) -> Unit = { index ->
    val video = items[index]
    CleanVideoCard(video) {
        // Reads the State at click time, so the current list is passed rather than the items
        // captured at build.
        onOpenVideo(video, videosDelegate.value)
    }
}
