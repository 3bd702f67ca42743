/*
 * Requests the channel's shorts tab for one continuation token, and declines when that request
 * would be a duplicate. It holds every tab's state so it can forward the full set to fetchTab, and
 * the "shorts" argument selects the tab.
 */
package com.ixlatra.kids

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

internal class ChannelShortsFetchAction(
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
    fun run() {
        // Both checks are needed: the loading flag blocks overlapping requests, while the
        // last-requested token stops the same page from being fetched twice in a row.
        if (!chShortsLoading.value && lastReqShortsCont.value != token) {
            // The token is recorded before the fetch starts, so a second run() with this token
            // returns early even if chShortsLoading has not turned true yet.
            lastReqShortsCont.value = token
            fetchTab(scope, videosLoading, lastReqVideosCont, channel, videos, videosCont, videosLoaded, context, chShortsLoading, lastReqShortsCont, chShorts, chShortsCont, chShortsLoaded, playlistsLoading, lastReqPlaylistsCont, playlists, playlistsCont, playlistsLoaded, "shorts", token)
        }
    }
}
