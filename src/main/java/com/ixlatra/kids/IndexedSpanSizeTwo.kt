package com.ixlatra.kids

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

/**
 * Passes the receiver scope, index and item to span; the index must be within items.
 */
class IndexedSpanSizeTwo<Item>(
    private val span: LazyGridItemSpanScope.(Int, Item) -> GridItemSpan,
    private val items: List<Item>,
) : (LazyGridItemSpanScope, Int) -> GridItemSpan {
    override operator fun invoke(scope: LazyGridItemSpanScope, index: Int): GridItemSpan = span(
        scope,
        index,
        items[index],
    )
}
