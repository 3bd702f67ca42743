/*
 * Builds a lazy grid's per-index cell lambda that renders each short in items as a ShortGridCard.
 */
package com.ixlatra.kids

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

internal fun shortsListContent(
    items: List<KidsVideoItem>,
    onOpenShort: (Int, List<KidsVideoItem>) -> Unit,
    chShortsDelegate: State<List<KidsVideoItem>>,
): @Composable LazyGridItemScope.(index: Int) -> Unit = { index ->
    val video = items[index]
    ShortGridCard(video) {
        // Reads the State at click time, so the current list is passed rather than the items
        // captured at build.
        onOpenShort(index, chShortsDelegate.value)
    }
}
