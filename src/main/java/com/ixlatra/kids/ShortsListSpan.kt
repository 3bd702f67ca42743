package com.ixlatra.kids

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

internal class ShortsListSpan(
    private val span: (LazyGridItemSpanScope.(index: Int, item: KidsVideoItem) -> GridItemSpan),
    private val items: List<KidsVideoItem>,
) : Function2<LazyGridItemSpanScope, Int, GridItemSpan> {
    /**
     * Runs the span lambda with scope as receiver and the item at index.
     */
    override fun invoke(scope: LazyGridItemSpanScope, index: Int): GridItemSpan =
        with(scope) { span(index, items[index]) }
}
