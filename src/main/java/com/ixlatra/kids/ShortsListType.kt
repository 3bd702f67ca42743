package com.ixlatra.kids

internal class ShortsListType(
    private val items: List<KidsVideoItem>,
) : Function1<Int, Any?> {
    // Items declare no content type.
    override fun invoke(index: Int): Any? {
        // An out-of-range index throws here before null is returned.
        items[index]
        return null
    }
}
