package com.ixlatra.kids

import androidx.compose.runtime.Composer.Companion as l_2
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.Composer as m_2
import androidx.compose.runtime.Composer as q_2
import androidx.compose.runtime.MutableState as y0_2
import androidx.compose.foundation.lazy.grid.LazyGridItemScope as i_2

/**
 * Shows items[idx] as a GroupFolderCard. The element must be a KidsVideoGroupItem, or the cast
 * below throws.
 */
internal class GroupFolderItemContent(
    private val items: List<Any?>,
    private val inGroupSearchDelegate: y0_2<*>,
    private val openedGroupIdDelegate: y0_2<*>,
) : (i_2, Int, m_2, Int) -> Unit {
    // shouldExecute is the Composer member compiled composable bodies call; Compose marks it internal.
    @OptIn(InternalComposeApi::class)
    override fun invoke(
        scope: i_2,
        idx: Int,
        composer: m_2,
        changed: Int,
    ) {
        var dirty: Int
        // When the low two bits of changed are zero, f(scope) decides whether 0b100 or 0b10 is
        // added to changed.
        if (changed and 0b00000110 == 0) {
            dirty = (if ((composer as q_2).changed(scope)) 0b100 else 0b10) or changed
        } else {
            dirty = changed
        }
        if (changed and 0b00110000 == 0) {
            dirty = dirty or (if ((composer as q_2).changed(idx)) 0b100000 else 0b10000)
        }
        val composerImpl = composer as q_2
        // Example: changed 0, f true and d false give dirty 0b10100. Masked with 0b10010011 that
        // is 0b10000, which is not 0b10010010.
        if (composerImpl.shouldExecute(dirty and 0b10010011 != 0b10010010, dirty and 0b1)) {
            val item = items[idx] as KidsVideoGroupItem
            composerImpl.startReplaceGroup(1502634236)
            val itemChanged = composerImpl.changed(item)
            var onClick = composerImpl.rememberedValue()
            // The click lambda is rebuilt only when the item changed or the stored value is l_2.a.
            // Otherwise the stored one is reused.
            if (itemChanged || onClick === l_2.Empty) {
                onClick = groupFolderClickAction(item, inGroupSearchDelegate, openedGroupIdDelegate)
                composerImpl.updateRememberedValue(onClick)
            }
            @Suppress("UNCHECKED_CAST")
            GroupFolderCard(item, onClick as () -> Unit, composerImpl, 0)
            composerImpl.endReplaceGroup()
        } else {
            composerImpl.skipToGroupEnd()
        }
    }
}
