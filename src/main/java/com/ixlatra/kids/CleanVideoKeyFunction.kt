package com.ixlatra.kids

/**
 * Returns key(id, items[id]). An id outside the list throws instead of yielding a key.
 */
internal class CleanVideoKeyFunction(
    private val key: (Int, Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {

    override fun invoke(id: Int): Any? = this.key(id, items[id])
}
