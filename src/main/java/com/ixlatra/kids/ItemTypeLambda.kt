package com.ixlatra.kids

class ItemTypeLambda(
    private val items: List<Any>
) : (Int) -> Any? {
    // Reads the item at the index but gives no content type for it.
    override fun invoke(index: Int): Any? {
        // An index out of range still throws here.
        items[index]
        return null
    }
}
