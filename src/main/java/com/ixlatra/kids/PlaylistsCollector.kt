/*
 * Gets the near-end scroll signal from loadChannelPlaylists and starts a playlists-tab fetch for
 * its token. The fetch is skipped when one is already loading or when that token was requested
 * before.
 */
package com.ixlatra.kids

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

internal class PlaylistsCollector(
    private val token: String,
    private val playlistsLoading: MutableState<Boolean>,
    private val lastReqPlaylistsCont: MutableState<String?>,
    private val scope: CoroutineScope,
    private val videosLoading: MutableState<Boolean>,
    private val lastReqVideosCont: MutableState<String?>,
    private val channel: KidsChannelItem,
    private val videos: MutableState<List<KidsVideoItem>>,
    private val videosCont: MutableState<String?>,
    private val videosLoaded: MutableState<Boolean>,
    private val context: Context,
    private val chShortsLoading: MutableState<Boolean>,
    private val lastReqShortsCont: MutableState<String?>,
    private val chShorts: MutableState<List<KidsVideoItem>>,
    private val chShortsCont: MutableState<String?>,
    private val chShortsLoaded: MutableState<Boolean>,
    private val playlists: MutableState<List<KidsVideoItem>>,
    private val playlistsCont: MutableState<String?>,
    private val playlistsLoaded: MutableState<Boolean>
) {
    fun emit(value: Boolean) {
        // If lastReqPlaylistsCont already holds token "A", further triggers for "A" do nothing
        // until a new token comes in.
        if (!playlistsLoading.value && lastReqPlaylistsCont.value != token) {
            // Marking the token before fetchTab runs closes the gap before playlistsLoading is
            // set, so repeated signals cannot start a second request.
            lastReqPlaylistsCont.value = token
            fetchTab(scope, videosLoading, lastReqVideosCont, channel, videos, videosCont, videosLoaded, context, chShortsLoading, lastReqShortsCont, chShorts, chShortsCont, chShortsLoaded, playlistsLoading, lastReqPlaylistsCont, playlists, playlistsCont, playlistsLoaded, "playlists", token)
        }
    }
}
