/*
 * Turns near-end signals from a channel's shorts list into shorts-tab fetches. As a collector,
 * ChannelShortsLoader ignores the emitted value and checks two shared states: whether a shorts
 * load is running and which token was last requested. loadChannelShorts watches a lazy grid's
 * layout through snapshotFlow and, each time the grid reaches its end, runs a fetch action for the
 * continuation token it read at the start. Both take every tab's loading, continuation and result
 * states and hand them on.
 */
package com.ixlatra.kids

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter

class ChannelShortsLoader(
    private val token: String,
    private val chShortsLoading: MutableState<Boolean>,
    private val lastReqShortsCont: MutableState<String?>,
    private val scope: CoroutineScope,
    private val videosLoading: MutableState<Any?>,
    private val lastReqVideosCont: MutableState<Any?>,
    private val channel: KidsChannelItem,
    private val videos: MutableState<Any?>,
    private val videosCont: MutableState<Any?>,
    private val videosLoaded: MutableState<Any?>,
    private val context: Context,
    private val chShorts: MutableState<Any?>,
    private val chShortsCont: MutableState<Any?>,
    private val chShortsLoaded: MutableState<Any?>,
    private val playlistsLoading: MutableState<Any?>,
    private val lastReqPlaylistsCont: MutableState<Any?>,
    private val playlists: MutableState<Any?>,
    private val playlistsCont: MutableState<Any?>,
    private val playlistsLoaded: MutableState<Any?>
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // Skip while a shorts load is running, so repeated signals do not start overlapping
        // requests.
        if (chShortsLoading.value) return
        // Skip when this token was already requested, so the same continuation is not fetched
        // twice.
        if (lastReqShortsCont.value == token) return
        // The token is recorded before fetchTab is called, so any later emit with the same token
        // stops at the check above.
        lastReqShortsCont.value = token
        fetchTab(
            scope, videosLoading, lastReqVideosCont, channel, videos,
            videosCont, videosLoaded, context, chShortsLoading,
            lastReqShortsCont, chShorts, chShortsCont,
            chShortsLoaded, playlistsLoading, lastReqPlaylistsCont,
            playlists, playlistsCont, playlistsLoaded,
            "shorts", token
        )
    }
}

/**
 * Returns at once when there is no shorts continuation; otherwise it stays suspended while the
 * grid is observed, because snapshotFlow does not complete by itself.
 */
internal suspend fun CoroutineScope.loadChannelShorts(chShortsCont: MutableState<String?>, shortsGridState: androidx.compose.foundation.lazy.grid.LazyGridState, chShortsLoading: MutableState<Boolean>, lastReqShortsCont: MutableState<String?>, scope: CoroutineScope, videosLoading: MutableState<Boolean>, lastReqVideosCont: MutableState<String?>, channel: KidsChannelItem, videos: MutableState<List<KidsVideoItem>>, videosCont: MutableState<String?>, videosLoaded: MutableState<Boolean>, context: Context, chShorts: MutableState<List<KidsVideoItem>>, chShortsLoaded: MutableState<Boolean>, playlistsLoading: MutableState<Boolean>, lastReqPlaylistsCont: MutableState<String?>, playlists: MutableState<List<KidsVideoItem>>, playlistsCont: MutableState<String?>, playlistsLoaded: MutableState<Boolean>) {
    // The token is read only once, so fetch actions started from this collection keep using it
    // even if chShortsCont changes later.
    val tok = chShortsCont.value
    if (tok == null) return
    snapshotFlow {
        // true once the last visible item is within the last 4 of a non-empty grid
        val layoutInfo = shortsGridState.layoutInfo
        val lastVisible = layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: -1
        val total = layoutInfo.totalItemsCount
        // Example: with 10 items the target is 6, so a last visible index of 6 or more gives true.
        // With 3 items the target is coerced to 0, so any visible item gives true. An empty grid,
        // or one with no visible items (index -1), gives false.
        lastVisible >= (total - 4).coerceAtLeast(0) && total > 0
    }.distinctUntilChanged().filter { it }.collect {
        // distinctUntilChanged and filter pass only a change to true, so one action runs each time
        // the end is reached rather than one per layout change.
        ChannelShortsFetchAction(
            token = tok,
            playlistsLoading = playlistsLoading,
            lastReqPlaylistsCont = lastReqPlaylistsCont,
            scope = scope,
            videosLoading = videosLoading,
            lastReqVideosCont = lastReqVideosCont,
            channel = channel,
            videos = videos,
            videosCont = videosCont,
            videosLoaded = videosLoaded,
            context = context,
            chShortsLoading = chShortsLoading,
            lastReqShortsCont = lastReqShortsCont,
            chShorts = chShorts,
            chShortsCont = chShortsCont,
            chShortsLoaded = chShortsLoaded,
            playlists = playlists,
            playlistsCont = playlistsCont,
            playlistsLoaded = playlistsLoaded
        ).run()
    }
}
