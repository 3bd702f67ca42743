package com.ixlatra.kids

/**
 * Combines the index with items[id]. An id outside the list throws.
 */
internal class AllowedSiteKeyFunction(
    private val key: (Int, Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {

    override fun invoke(id: Int): Any? = this.key(id, items[id])
}
