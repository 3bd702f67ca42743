/*
 * Click handler that opens a channel: it sets the tab to "videos" first, then sets the opened
 * channel state.
 */
package com.ixlatra.kids

import androidx.compose.runtime.MutableState

internal class OpenChannelAction(
    private val ch: KidsChannelItem,
    private val openedChannelTab: MutableState<String>,
    private val openedChannel: MutableState<KidsChannelItem?>
) : () -> Unit {
    override fun invoke() {
        openedChannelTab.value = "videos"
        openedChannel.value = ch
    }
}
