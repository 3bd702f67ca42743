/*
 * Key function that returns null for any item it receives.
 */
package com.ixlatra.kids

internal object NullItemKey : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = null
}
