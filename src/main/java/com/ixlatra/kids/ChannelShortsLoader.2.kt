package com.ixlatra.kids

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter

/**
 * Watches the shorts grid and requests the next page near its end. Returns at once when there is
 * no continuation token, so the grid is not watched at all.
 */
private suspend fun CoroutineScope.loadChannelShorts(chShortsCont: MutableState<String?>, shortsGridState: androidx.compose.foundation.lazy.grid.LazyGridState, chShortsLoading: MutableState<Boolean>, lastReqShortsCont: MutableState<String?>, scope: CoroutineScope, videosLoading: MutableState<Boolean>, lastReqVideosCont: MutableState<String?>, channel: KidsChannelItem, videos: MutableState<List<KidsVideoItem>>, videosCont: MutableState<String?>, videosLoaded: MutableState<Boolean>, context: Context, chShorts: MutableState<List<KidsVideoItem>>, chShortsLoaded: MutableState<Boolean>, playlistsLoading: MutableState<Boolean>, lastReqPlaylistsCont: MutableState<String?>, playlists: MutableState<List<KidsVideoItem>>, playlistsCont: MutableState<String?>, playlistsLoaded: MutableState<Boolean>) {
    // The token is read once. Every trigger in this collection asks for this same page, and later
    // changes to chShortsCont are not seen here.
    val tok = chShortsCont.value
    if (tok == null) return
    snapshotFlow {
        // true once the last visible item is within the last 4 of a non-empty grid
        val layoutInfo = shortsGridState.layoutInfo
        val lastVisible = layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: -1
        val total = layoutInfo.totalItemsCount
        // With 10 items the threshold is 6, so it fires once index 6–9 is visible. With 3 items
        // the threshold is 0, so any visible item fires it. An empty grid never fires.
        lastVisible >= (total - 4).coerceAtLeast(0) && total > 0
    }.distinctUntilChanged().filter { it }.collect {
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
