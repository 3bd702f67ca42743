/*
 * Builds a lazy list's per-index item lambda that renders each playlist in items as a
 * PlaylistItemCard.
 */
package com.ixlatra.kids

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal fun playlistListContent(
    items: List<KidsVideoItem>,
    onOpenPlaylist: (KidsVideoItem) -> Unit,
): @Composable LazyItemScope.(index: Int) -> Unit = { index ->
    val playlist = items[index]
    PlaylistItemCard(playlist) {
        // Reports the playlist looked up at this index.
        onOpenPlaylist(playlist)
    }
}
