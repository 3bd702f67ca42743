package com.ixlatra.kids

import android.content.Context
import x0.l_2
import x0.m_2
import x0.q_2
import z.i_2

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
            dirty = (if ((composer as q_2).f(scope)) 0b100 else 0b10) or changed
        } else {
            dirty = changed
        }
        // The idx bits 0b110000 are filled only when changed leaves them zero.
        if (changed and 0b00110000 == 0) {
            dirty = dirty or (if ((composer as q_2).d(idx)) 0b100000 else 0b10000)
        }
        val composerImpl = composer as q_2
        if (composerImpl.S(dirty and 0b1, dirty and 0b10010011 != 0b10010010)) {
            val item = items[idx] as KidsSiteItem
            composerImpl.a0(1413939998)
            // Uses or rather than || so that both h calls run even when the first reports a
            // change.
            val inputsChanged = composerImpl.h(context) or composerImpl.h(item)
            var onOpen = composerImpl.P()
            if (inputsChanged || onOpen === l_2.a) {
                onOpen = allowedSiteClickAction(context = context, item = item)
                composerImpl.k0(onOpen)
            }
            // dirty and 0b1110000 keeps only the idx bits before $stable is added. For example,
            // 0b100110 becomes 0b100000.
            @Suppress("UNCHECKED_CAST")
            AllowedSiteGridCard(
                item,
                idx,
                onOpen as () -> Unit,
                composerImpl,
                (dirty and 0b1110000) or KidsSiteItem.`$stable`,
            )
            composerImpl.p(false)
        } else {
            composerImpl.V()
        }
    }
}
