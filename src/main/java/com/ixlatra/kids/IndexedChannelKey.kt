/*
 * Turns a key lambda that takes (index, item) into one that takes only the index.
 */
package com.ixlatra.kids

class IndexedChannelKey<Item>(
    private val key: (Int, Item) -> Any,
    private val items: List<Item>,
) : (Int) -> Any {
    override operator fun invoke(index: Int): Any = key(index, items[index])
}
