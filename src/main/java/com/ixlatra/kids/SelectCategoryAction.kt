/*
 * Toggles category selection: tapping the selected category sets the key back to "all", and any
 * other tap sets its own key.
 */
package com.ixlatra.kids

import androidx.compose.runtime.MutableState

internal class SelectCategoryAction(
    private val isCatSelected: Boolean,
    private val catKey: String,
    private val selectedCategoryKey: MutableState<String>
) : () -> Unit {
    override fun invoke() {
        selectedCategoryKey.value = if(isCatSelected) "all" else catKey
    }
}
