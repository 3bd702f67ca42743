package com.ixlatra.kids

/**
 * Returns key(index, items[index]). An index outside the list throws instead of yielding a key.
 */
internal class CleanVideoKeyFunction(
    private val key: (Int, Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {

    override fun invoke(index: Int): Any? = this.key(index, items[index])
}
