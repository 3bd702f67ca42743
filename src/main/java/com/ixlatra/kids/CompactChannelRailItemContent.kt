package com.ixlatra.kids

import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.foundation.lazy.LazyItemScope

/**
 * Shows items[idx] as a CompactChannelRailCard. The element must be a KidsChannelItem, or the cast
 * throws.
 */
internal class CompactChannelRailItemContent(
    private val items: List<Any?>,
    private val openedChannelTabDelegate: MutableState<*>,
    private val openedChannelDelegate: MutableState<*>,
) : (LazyItemScope, Int, Composer, Int) -> Unit {
    // shouldExecute is the Composer member compiled composable bodies call; Compose marks it internal.
    @OptIn(InternalComposeApi::class)
    override fun invoke(
        scope: LazyItemScope,
        idx: Int,
        composer: Composer,
        changed: Int,
    ) {
        var dirty: Int
        if (changed and 0b00000110 == 0) {
            dirty = (if (composer.changed(scope)) 0b100 else 0b10) or changed
        } else {
            dirty = changed
        }
        // Example: changed 0b110000 already holds idx bits, so changed(idx) is not called and those bits
        // pass through.
        if (changed and 0b00110000 == 0) {
            dirty = dirty or (if (composer.changed(idx)) 0b100000 else 0b10000)
        }
        // startReplaceGroup here is matched by endReplaceGroup on the same branch. skipToGroupEnd runs only on the other branch.
        if (composer.shouldExecute(dirty and 0b10010011 != 0b10010010, dirty and 0b1)) {
            val channel = items[idx] as KidsChannelItem
            composer.startReplaceGroup(123423461)
            val channelChanged = composer.changed(channel)
            var onClick = composer.rememberedValue()
            // The lambda is rebuilt when changed(channel) reports a change or the stored value is Composer.Empty.
            // Otherwise the cached lambda is reused.
            if (channelChanged || onClick === Composer.Empty) {
                onClick = channelRailClickAction(channel, openedChannelTabDelegate, openedChannelDelegate)
                composer.updateRememberedValue(onClick)
            }
            @Suppress("UNCHECKED_CAST")
            CompactChannelRailCard(channel, onClick as () -> Unit, composer, 0)
            composer.endReplaceGroup()
        } else {
            composer.skipToGroupEnd()
        }
    }
}
