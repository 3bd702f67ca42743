package com.ixlatra.kids

/**
 * Builds the key from the index and items[id]. An id outside items throws.
 */
internal class ChannelRailKeyFunction(
    private val key: (Int, Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {

    override fun invoke(id: Int): Any? = this.key(id, items[id])
}
