/*
 * Renders one channel grid cell per index by pairing ChannelGridCard with a click object. That
 * click object receives the shared opened-tab and opened-channel states.
 */
package com.ixlatra.kids

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

class IndexedChannelContent(
    private val items: List<KidsChannelItem>,
    private val openedChannelTabDelegate: MutableState<String>,
    private val openedChannelDelegate: MutableState<KidsChannelItem?>,
) {
    @Composable
    operator fun invoke(
        item: LazyGridItemScope,
        index: Int,
    ) {
        val channel = items[index]
        // Keyed only on channel, because the two states are constructor fields and stay fixed for
        // this instance.
        val onClick = remember(channel) {
            ChannelGridClick(channel, openedChannelTabDelegate, openedChannelDelegate)
        }
        ChannelGridCard(channel, onClick)
    }
}
