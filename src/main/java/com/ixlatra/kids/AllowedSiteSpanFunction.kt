package com.ixlatra.kids

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

/**
 * The result of span must be a GridItemSpan, or the cast throws.
 */
internal class AllowedSiteSpanFunction(
    private val span: Function3<LazyGridItemSpanScope, Int, Any?, Any?>,
    private val items: List<Any?>,
) : (LazyGridItemSpanScope, Int) -> GridItemSpan {
    override fun invoke(
        scope: LazyGridItemSpanScope,
        idx: Int,
    ): GridItemSpan {
        return span(scope, idx, items[idx]) as GridItemSpan
    }
}
