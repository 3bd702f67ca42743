/*
 * Adapts a per-item content-type lambda to an index-based one by reading items[index] first.
 */
package com.ixlatra.kids

class HomeItemsContentType<Item>(
    private val contentType: (Item) -> Any?,
    private val items: List<Item>,
) : (Int) -> Any? {
    override operator fun invoke(index: Int): Any? = contentType(items[index])
}
