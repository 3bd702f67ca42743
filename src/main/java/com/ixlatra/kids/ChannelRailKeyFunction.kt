package com.ixlatra.kids

/**
 * Builds the key from the index and items[index]. An index outside items throws.
 */
internal class ChannelRailKeyFunction(
    private val key: (Int, Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {

    override fun invoke(index: Int): Any? = this.key(index, items[index])
}
