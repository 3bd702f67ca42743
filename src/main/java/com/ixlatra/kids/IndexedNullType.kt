package com.ixlatra.kids

class IndexedNullType<Item>(
    private val items: List<Item>,
) : (Int) -> Any? {
    // Reads the item, then reports no content type.
    override operator fun invoke(index: Int): Any? {
        // An index outside items throws here instead of returning null.
        items[index]
        return null
    }
}
