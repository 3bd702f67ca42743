package com.ixlatra.kids

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

internal class ShortsListSpan(
    private val span: (LazyGridItemSpanScope.(index: Int, item: KidsVideoItem) -> GridItemSpan),
    private val items: List<KidsVideoItem>,
) : Function2<LazyGridItemSpanScope, Int, GridItemSpan> {
    /**
     * Runs the span lambda with p1 as receiver and the item at index p2.
     */
    override fun invoke(p1: LazyGridItemSpanScope, p2: Int): GridItemSpan =
        with(p1) { span(p2, items[p2]) }
}
