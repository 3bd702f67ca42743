/*
 * Writes the same two states as OpenChannelAction, in the same order, so clicking either class
 * gives the same result.
 */
package com.ixlatra.kids

import androidx.compose.runtime.MutableState

// Opens the channel on its "videos" tab.
internal class OpenChannelTabAction(
    private val ch: KidsChannelItem,
    private val openedChannelTab: MutableState<String>,
    private val openedChannel: MutableState<KidsChannelItem?>
) : () -> Unit {
    override fun invoke() {
        openedChannelTab.value = "videos"
        openedChannel.value = ch
    }
}
