/*
 * Renders one selectable filter chip for a lazy row index. It looks up the group at that index and
 * marks the chip selected when the group's id matches the shared selectedGroupId state. A click
 * writes that id back into the same state, which recomposes every chip. The label comes from
 * GroupTitleContent, and an index outside items throws.
 */
package com.ixlatra.kids

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color

internal class GroupItemContent(
    private val items: List<KidsVideoGroupItem>,
    private val selectedGroupId: MutableState<String?>
) : @Composable
(LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        val group = items[index]
        val selected = selectedGroupId.value == group.id
        // Keyed on the group, so the click action is rebuilt only when a different group lands at
        // this index, not on every recomposition.
        val onClick = remember(group) { ShortGroupSelectAction(group, selectedGroupId) }
        val label: @Composable () -> Unit = GroupTitleContent(group)
        FilterChip(
            selected = selected,
            onClick = onClick,
            label = label,
            colors = FilterChipDefaults.filterChipColors(
                containerColor = Color.Black.copy(alpha = 0.45f),
                labelColor = Color.White,
                selectedContainerColor = Color.White,
                selectedLabelColor = Color.Black
            )
        )
    }
}
