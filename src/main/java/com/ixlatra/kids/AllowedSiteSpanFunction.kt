package com.ixlatra.kids

import androidx.compose.foundation.lazy.grid.GridItemSpan as b_2
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope as k_2
import kotlin.Function3 as q_2

/**
 * The result of span must be a b_2 (GridItemSpan), or the cast throws.
 */
internal class AllowedSiteSpanFunction(
    private val span: q_2<k_2, Int, Any?, Any?>,
    private val items: List<Any?>,
) : (k_2, Int) -> b_2 {
    override fun invoke(
        scope: k_2,
        idx: Int,
    ): b_2 {
        val data = items[idx]
        return span.invoke(scope, idx, data) as b_2
    }
}
