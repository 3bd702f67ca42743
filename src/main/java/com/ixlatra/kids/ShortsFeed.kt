// ShortsFeedScreenKt: a file name of its own keeps the Compose compiler's singletons for this file
// apart from the committed ComposableSingletons$ShortsFeedScreenKt.
@file:JvmName("ShortsFeedScreenKt")

package com.ixlatra.kids

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState

/** The Shorts tab: the ranked feed of the parent app's shorts under the daily quota. */
@Composable
internal fun HomeShortsTab(feed: BridgeResult.Success, selectedTab: MutableIntState) {
}

/**
 * A channel's shorts over the home screen, from its Shorts tab: the same pager as the Shorts tab,
 * over that channel's shorts, starting at the tapped one.
 */
@Composable
internal fun ChannelShortsOverlay(shorts: List<KidsVideoItem>, startIndex: Int, onClose: () -> Unit) {
}
