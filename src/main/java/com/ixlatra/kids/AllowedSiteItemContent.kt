@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package com.ixlatra.kids

import android.content.Context
import androidx.compose.foundation.lazy.grid.LazyGridItemScope as i_2
import androidx.compose.runtime.Composer as m_2
import androidx.compose.runtime.Composer as q_2
import androidx.compose.runtime.Composer.Companion as l_2

internal class AllowedSiteItemContent(
    private val items: List<Any?>,
    private val context: Context,
) : (i_2, Int, m_2, Int) -> Unit {
    override fun invoke(
        scope: i_2,
        idx: Int,
        composer: m_2,
        changed: Int,
    ) {
        var dirty: Int
        if (changed and 0b00000110 == 0) {
            dirty = (if ((composer as q_2).changed(scope)) 0b100 else 0b10) or changed
        } else {
            dirty = changed
        }
        // The idx bits 0b110000 are filled only when changed leaves them zero.
        if (changed and 0b00110000 == 0) {
            dirty = dirty or (if ((composer as q_2).changed(idx)) 0b100000 else 0b10000)
        }
        val composerImpl = composer as q_2
        if (composerImpl.shouldExecute(dirty and 0b10010011 != 0b10010010, dirty and 0b1)) {
            val item = items[idx] as KidsSiteItem
            composerImpl.startReplaceGroup(1413939998)
            // Uses or rather than || so that both changed calls run even when the first reports a
            // change.
            val inputsChanged = composerImpl.changed(context) or composerImpl.changed(item)
            var onOpen = composerImpl.rememberedValue()
            if (inputsChanged || onOpen === l_2.Empty) {
                onOpen = OpenSiteAction(context = context, site = item)
                composerImpl.updateRememberedValue(onOpen)
            }
            // dirty and 0b1110000 keeps only the idx bits before $stable is added. For example,
            // 0b100110 becomes 0b100000.
            @Suppress("UNCHECKED_CAST")
            AllowedSiteGridCardCall.call(
                item,
                idx,
                onOpen as () -> Unit,
                composerImpl,
                (dirty and 0b1110000) or 8, // KidsSiteItem.`$stable`: 8, unstable (its List)
            )
            composerImpl.endReplaceGroup()
        } else {
            composerImpl.skipToGroupEnd()
        }
    }
}
