package com.ixlatra.kids

import x0.l_2
import x0.m_2
import x0.q_2
import x0.y0_2
import z.i_2

/**
 * Shows items[idx] as a GroupFolderCard. The element must be a KidsVideoGroupItem, or the cast
 * below throws.
 */
internal class GroupFolderItemContent(
    private val items: List<Any?>,
    private val inGroupSearchDelegate: y0_2<*>,
    private val openedGroupIdDelegate: y0_2<*>,
) : (i_2, Int, m_2, Int) -> Unit {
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
            dirty = (if ((composer as q_2).f(scope)) 0b100 else 0b10) or changed
        } else {
            dirty = changed
        }
        if (changed and 0b00110000 == 0) {
            dirty = dirty or (if ((composer as q_2).d(idx)) 0b100000 else 0b10000)
        }
        val composerImpl = composer as q_2
        // Example: changed 0, f true and d false give dirty 0b10100. Masked with 0b10010011 that
        // is 0b10000, which is not 0b10010010.
        if (composerImpl.S(dirty and 0b1, dirty and 0b10010011 != 0b10010010)) {
            val item = items[idx] as KidsVideoGroupItem
            composerImpl.a0(1502634236)
            val itemChanged = composerImpl.h(item)
            var onClick = composerImpl.P()
            // The click lambda is rebuilt only when the item changed or the stored value is l_2.a.
            // Otherwise the stored one is reused.
            if (itemChanged || onClick === l_2.a) {
                onClick = groupFolderClickAction(item, inGroupSearchDelegate, openedGroupIdDelegate)
                composerImpl.k0(onClick)
            }
            @Suppress("UNCHECKED_CAST")
            GroupFolderCard(item, onClick as () -> Unit, composerImpl, KidsVideoGroupItem.`$stable`)
            composerImpl.p(false)
        } else {
            composerImpl.V()
        }
    }
}
