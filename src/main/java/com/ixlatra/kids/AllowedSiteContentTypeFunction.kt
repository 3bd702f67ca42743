/*
 * Indexes items, throwing when out of range, then returns null content type.
 */
package com.ixlatra.kids

internal class AllowedSiteContentTypeFunction(
    private val items: List<Any?>,
) : (Int) -> Any? {

    override fun invoke(contentIndex: Int): Any? {
        items[contentIndex]
        return null
    }
}
