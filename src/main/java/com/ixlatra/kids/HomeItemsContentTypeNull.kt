/*
 * A content-type lambda that returns null for every item it receives.
 */
package com.ixlatra.kids

object HomeItemsContentTypeNull : (Any?) -> Any? {
    override fun invoke(item: Any?): Nothing? = null
}
