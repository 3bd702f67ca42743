package com.ixlatra.kids

import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.foundation.lazy.grid.LazyGridItemScope

/**
 * Shows items[idx] as a GroupFolderCard. The element must be a KidsVideoGroupItem, or the cast
 * below throws.
 */
internal class GroupFolderItemContent(
    private val items: List<Any?>,
    private val inGroupSearchDelegate: MutableState<*>,
    private val openedGroupIdDelegate: MutableState<*>,
) : (LazyGridItemScope, Int, Composer, Int) -> Unit {
    // shouldExecute is the Composer member compiled composable bodies call; Compose marks it internal.
    @OptIn(InternalComposeApi::class)
    override fun invoke(
        scope: LazyGridItemScope,
        idx: Int,
        composer: Composer,
        changed: Int,
    ) {
        var dirty: Int
        // When the low two bits of changed are zero, changed(scope) decides whether 0b100 or 0b10 is
        // added to changed.
        if (changed and 0b00000110 == 0) {
            dirty = (if (composer.changed(scope)) 0b100 else 0b10) or changed
        } else {
            dirty = changed
        }
        if (changed and 0b00110000 == 0) {
            dirty = dirty or (if (composer.changed(idx)) 0b100000 else 0b10000)
        }
        // Example: changed 0, changed(scope) true and changed(idx) false give dirty 0b10100. Masked with 0b10010011 that
        // is 0b10000, which is not 0b10010010.
        if (composer.shouldExecute(dirty and 0b10010011 != 0b10010010, dirty and 0b1)) {
            val item = items[idx] as KidsVideoGroupItem
            composer.startReplaceGroup(1502634236)
            val itemChanged = composer.changed(item)
            var onClick = composer.rememberedValue()
            // The click lambda is rebuilt only when the item changed or the stored value is Composer.Empty.
            // Otherwise the stored one is reused.
            if (itemChanged || onClick === Composer.Empty) {
                onClick = groupFolderClickAction(item, inGroupSearchDelegate, openedGroupIdDelegate)
                composer.updateRememberedValue(onClick)
            }
            @Suppress("UNCHECKED_CAST")
            GroupFolderCard(item, onClick as () -> Unit, composer, 0)
            composer.endReplaceGroup()
        } else {
            composer.skipToGroupEnd()
        }
    }
}
