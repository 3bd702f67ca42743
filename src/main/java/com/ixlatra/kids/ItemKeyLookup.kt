/*
 * Adapts a per-item key function into an index-based lookup over items.
 */
package com.ixlatra.kids

private class ItemKeyLookup(
    private val key: (KidsVideoGroupItem) -> Any,
    private val items: List<KidsVideoGroupItem>
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}
