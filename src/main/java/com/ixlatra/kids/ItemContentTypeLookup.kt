/*
 * Turns a per-item content-type function into an index-based lookup over items.
 */
package com.ixlatra.kids

private class ItemContentTypeLookup(
    private val contentType: (KidsVideoGroupItem) -> Any?,
    private val items: List<KidsVideoGroupItem>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
