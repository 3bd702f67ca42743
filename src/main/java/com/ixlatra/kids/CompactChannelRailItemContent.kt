package com.ixlatra.kids

import androidx.compose.runtime.Composer.Companion as l_2
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.Composer as m_2
import androidx.compose.runtime.Composer as q_2
import androidx.compose.runtime.MutableState as y0_2
import androidx.compose.foundation.lazy.LazyItemScope as c_2

/**
 * Shows items[idx] as a CompactChannelRailCard. The element must be a KidsChannelItem, or the cast
 * throws.
 */
internal class CompactChannelRailItemContent(
    private val items: List<Any?>,
    private val openedChannelTabDelegate: y0_2<*>,
    private val openedChannelDelegate: y0_2<*>,
) : (c_2, Int, m_2, Int) -> Unit {
    // shouldExecute is the Composer member compiled composable bodies call; Compose marks it internal.
    @OptIn(InternalComposeApi::class)
    override fun invoke(
        scope: c_2,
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
        // Example: changed 0b110000 already holds idx bits, so d(idx) is not called and those bits
        // pass through.
        if (changed and 0b00110000 == 0) {
            dirty = dirty or (if ((composer as q_2).changed(idx)) 0b100000 else 0b10000)
        }
        val composerImpl = composer as q_2
        // a0 here is matched by p(false) on the same branch. V runs only on the other branch.
        if (composerImpl.shouldExecute(dirty and 0b10010011 != 0b10010010, dirty and 0b1)) {
            val channel = items[idx] as KidsChannelItem
            composerImpl.startReplaceGroup(123423461)
            val channelChanged = composerImpl.changed(channel)
            var onClick = composerImpl.rememberedValue()
            // The lambda is rebuilt when f(channel) reports a change or the stored value is l_2.a.
            // Otherwise the cached lambda is reused.
            if (channelChanged || onClick === l_2.Empty) {
                onClick = channelRailClickAction(channel, openedChannelTabDelegate, openedChannelDelegate)
                composerImpl.updateRememberedValue(onClick)
            }
            @Suppress("UNCHECKED_CAST")
            CompactChannelRailCard(channel, onClick as () -> Unit, composerImpl, 0)
            composerImpl.endReplaceGroup()
        } else {
            composerImpl.skipToGroupEnd()
        }
    }
}
