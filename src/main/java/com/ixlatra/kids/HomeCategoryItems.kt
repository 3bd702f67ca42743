/*
 * Renders one category filter pill per lazy-list index. It compares that category with the shared
 * selected-category state and passes a remembered click object to KidsFilterPill.
 */
package com.ixlatra.kids

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

class HomeCategoryItems(
    private val items: List<String>,
    private val selectedCategoryDelegate: MutableState<String>,
) {
    @Composable
    operator fun invoke(
        item: LazyItemScope,
        index: Int,
    ) {
        val category = items[index]
        val selected = selectedCategoryDelegate.value == category
        val label = categoryDisplayLabel(category)
        val color = KidsBlue
        // Rebuilt only when selection or category changes, so toggling the pill produces a fresh
        // click object.
        val onClick = remember(selected, category) {
            CategoryPillClick(selected, category, selectedCategoryDelegate)
        }
        KidsFilterPill(label, selected, color, onClick)
    }
}
