/*
 * Produces key(index, items[index]), and an out-of-range index throws before key runs.
 */
package com.ixlatra.kids

internal class GroupFolderKeyFunction(
    private val key: (Int, Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = key(index, items[index])
}
