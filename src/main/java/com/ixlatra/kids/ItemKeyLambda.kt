/*
 * Turns a two-argument key function into a per-index key lookup over a fixed list.
 */
package com.ixlatra.kids

class ItemKeyLambda(
    private val key: (Int, Any?) -> Any,
    private val items: List<Any>
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        val item = items[index]
        return key(index, item)
    }
}
