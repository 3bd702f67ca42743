/*
 * Watches how far the playlists list has scrolled and asks for the next page of channel playlists
 * once the user nears its end. The continuation token is read once, before collecting starts, so
 * every trigger during this collection reuses that same token. Each trigger is handed to
 * PlaylistsCollector, which skips the request if a load is running or the token was already
 * requested.
 */
package com.ixlatra.kids

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter

/**
 * A snapshotFlow does not complete by itself, so this call suspends for as long as the calling
 * scope stays active.
 */
internal suspend fun CoroutineScope.loadChannelPlaylists(playlistsCont: MutableState<String?>, playlistsListState: androidx.compose.foundation.lazy.LazyListState, playlistsLoading: MutableState<Boolean>, lastReqPlaylistsCont: MutableState<String?>, scope: CoroutineScope, videosLoading: MutableState<Boolean>, lastReqVideosCont: MutableState<String?>, channel: KidsChannelItem, videos: MutableState<List<KidsVideoItem>>, videosCont: MutableState<String?>, videosLoaded: MutableState<Boolean>, context: Context, chShortsLoading: MutableState<Boolean>, lastReqShortsCont: MutableState<String?>, chShorts: MutableState<List<KidsVideoItem>>, chShortsCont: MutableState<String?>, chShortsLoaded: MutableState<Boolean>, playlists: MutableState<List<KidsVideoItem>>, playlistsLoaded: MutableState<Boolean>) {
    val tok = playlistsCont.value
    // With no continuation token there is nothing to request, so the function returns without
    // watching the scroll position.
    if (tok == null) return
    snapshotFlow {
        // true once the last visible item is within the last 4 of a non-empty list
        val layoutInfo = playlistsListState.layoutInfo
        // An index of -1 stands for no visible items, which can never reach the threshold below.
        val lastVisible = layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: -1
        val total = layoutInfo.totalItemsCount
        // With 20 items the threshold is index 16, so showing index 16 or later yields true; with
        // 3 items it clamps to 0, so any visible item counts.
        lastVisible >= (total - 4).coerceAtLeast(0) && total > 0
    }.distinctUntilChanged().filter { it }.collect {
        // distinctUntilChanged plus the true-filter means this runs once per false-to-true change,
        // not once for every scroll frame.
        PlaylistsCollector(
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
        ).emit(it)
    }
}
