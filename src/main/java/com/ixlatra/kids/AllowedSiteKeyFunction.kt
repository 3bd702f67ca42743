package com.ixlatra.kids

/**
 * Combines the index with items[index]. An index outside the list throws.
 */
internal class AllowedSiteKeyFunction(
    private val key: (Int, Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {

    override fun invoke(index: Int): Any? = this.key(index, items[index])
}
