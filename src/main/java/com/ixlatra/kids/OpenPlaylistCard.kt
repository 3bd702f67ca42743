/*
 * Click handler for a playlist card; it passes the item, the scope and the playlist, loading-flag
 * and video-list states to openPlaylistScreen.
 */
package com.ixlatra.kids

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

internal class OpenPlaylistCard(
    private val item: KidsVideoItem,
    private val scope: CoroutineScope,
    private val openedPlaylist: MutableState<KidsVideoItem?>,
    private val playlistLoading: MutableState<Boolean>,
    private val playlistVideos: MutableState<List<KidsVideoItem>>,
    private val context: Context
) : () -> Unit {
    override fun invoke() {
        openPlaylistScreen(scope, openedPlaylist, playlistLoading, playlistVideos, context, item)
    }
}
