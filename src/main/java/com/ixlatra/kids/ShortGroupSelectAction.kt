/*
 * Click action that sets the shared selection to this group's id, which recomposes every reader of
 * that state.
 */
package com.ixlatra.kids

import androidx.compose.runtime.MutableState

internal class ShortGroupSelectAction(
    private val group: KidsVideoGroupItem,
    private val selectedGroupId: MutableState<String?>
) : () -> Unit {
    override fun invoke() {
        selectedGroupId.value = group.id
    }
}
