/*
 * Opens a video group by its id after clearing the in-group search text, so earlier search text
 * does not carry over.
 */
package com.ixlatra.kids

import androidx.compose.runtime.MutableState

internal class OpenGroupAction(
    private val grp: KidsVideoGroupItem,
    private val inGroupSearch: MutableState<String>,
    private val openedGroupId: MutableState<String?>
) : () -> Unit {
    override fun invoke() {
        inGroupSearch.value = ""
        openedGroupId.value = grp.id
    }
}
