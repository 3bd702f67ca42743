package com.ixlatra.kids

import a8.q_2
import z.b_2
import z.k_2

/**
 * The result of span.a must be a b_2, or the cast throws. Only its a field is copied into a new
 * b_2.
 */
internal class AllowedSiteSpanFunction(
    private val span: q_2,
    private val items: List<Any?>,
) : (k_2, Int) -> b_2 {
    override fun invoke(
        scope: k_2,
        idx: Int,
    ): b_2 {
        val data = items[idx]
        return b_2((span.a(scope, idx, data) as b_2).a)
    }
}
