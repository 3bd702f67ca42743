/*
 * Wraps an (index, item) key lambda as an index-only function over items.
 */
package com.ixlatra.kids

internal class PlaylistListKey(
    private val key: (index: Int, item: KidsVideoItem) -> Any,
    private val items: List<KidsVideoItem>,
) : Function1<Int, Any> {
    override fun invoke(index: Int): Any = key(index, items[index])
}
