@file:JvmName("MainActivityKt")
@file:JvmMultifileClass

package com.ixlatra.kids

import android.content.Context
import androidx.compose.runtime.Composable

/** The Websites tab: the allowed sites as a grid of cards; a tap opens the safe browser. */
@Composable
internal fun HomeWebsitesTab(feed: BridgeResult.Success, context: Context) {
}
