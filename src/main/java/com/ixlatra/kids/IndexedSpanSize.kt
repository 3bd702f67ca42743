/*
 * Adapts an item-aware span lambda to the (scope, index) shape a grid expects. The grid's scope is
 * passed through as the span lambda's receiver.
 */
package com.ixlatra.kids

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

class IndexedSpanSize<Item>(
    private val span: LazyGridItemSpanScope.(Int, Item) -> GridItemSpan,
    private val items: List<Item>,
) : (LazyGridItemSpanScope, Int) -> GridItemSpan {
    override operator fun invoke(scope: LazyGridItemSpanScope, index: Int): GridItemSpan = span(
        scope,
        index,
        items[index],
    )
}
