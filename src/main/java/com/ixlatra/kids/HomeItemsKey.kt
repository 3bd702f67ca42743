/*
 * Adapts a per-item key lambda to an index-based one by reading items[index] first.
 */
package com.ixlatra.kids

class HomeItemsKey<Item>(
    private val key: (Item) -> Any,
    private val items: List<Item>,
) : (Int) -> Any {
    override operator fun invoke(index: Int): Any = key(items[index])
}
