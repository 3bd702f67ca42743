package com.ixlatra.kids

class IndexedNullTypeThree<Item>(
    private val items: List<Item>,
) : (Int) -> Any? {
    // Reads the item, then reports no content type.
    override operator fun invoke(index: Int): Any? {
        // An index outside items throws before null is returned.
        items[index]
        return null
    }
}
