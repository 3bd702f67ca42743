/*
 * Hands near-end signals from a channel's videos list to a fetcher. load reads the videos
 * continuation once and builds a Boolean flow from the list state with repeats removed. It keeps
 * only true values through ChannelVideosFilter and collects them into a VideosFetcher, which holds
 * that token and every tab's shared states. isNearEnd applies the end test to a lazy list.
 */
package com.ixlatra.kids

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.distinctUntilChanged

class ChannelVideosLoader(
    private val videosCont: MutableState<String?>,
    private val videosListState: LazyListState,
    private val videosLoading: MutableState<Boolean>,
    private val lastReqVideosCont: MutableState<String?>,
    private val scope: CoroutineScope,
    private val channel: KidsChannelItem,
    private val videos: MutableState<List<KidsVideoItem>>,
    private val videosLoaded: MutableState<Boolean>,
    private val context: Context,
    private val chShortsLoading: MutableState<Boolean>,
    private val lastReqShortsCont: MutableState<String?>,
    private val chShorts: MutableState<List<KidsVideoItem>>,
    private val chShortsCont: MutableState<String?>,
    private val chShortsLoaded: MutableState<Boolean>,
    private val playlistsLoading: MutableState<Boolean>,
    private val lastReqPlaylistsCont: MutableState<String?>,
    private val playlists: MutableState<List<KidsVideoItem>>,
    private val playlistsCont: MutableState<String?>,
    private val playlistsLoaded: MutableState<Boolean>
) {
    /**
     * When a videos continuation token exists, watches the videos list and passes every
     * near-end signal to a [VideosFetcher] for that token.
     */
    suspend fun load() {
        // With no continuation token, load returns at once without observing the list.
        val token = videosCont.value ?: return
        // distinctUntilChanged drops consecutive equal values, so the filter sees each change once
        // instead of one value per layout change.
        val nearEnd = snapshotFlow(BooleanProviderLambda(videosListState, 0) as () -> Boolean).distinctUntilChanged()
        val nearEndSignals = ChannelVideosFilter(nearEnd)
        val fetcher = VideosFetcher(
            token, videosLoading, lastReqVideosCont, scope, channel,
            videos, videosCont, videosLoaded, context, chShortsLoading,
            lastReqShortsCont, chShorts, chShortsCont, chShortsLoaded,
            playlistsLoading, lastReqPlaylistsCont, playlists, playlistsCont,
            playlistsLoaded
        )
        // Suspends for as long as the flow is collected; because snapshotFlow never completes on
        // its own, this returns only on cancellation or an exception.
        nearEndSignals.collect(fetcher)
    }

    companion object {
        /** True when the lazy list is at (or near) its end. */
        @JvmStatic
        fun isNearEnd(listState: LazyListState): Boolean {
            val info = listState.layoutInfo
            val last = info.visibleItemsInfo.lastOrNull()?.index ?: -1
            // Example: 10 items give a target of 6, so a last visible index of 6 or more counts; 3
            // items give 0, so any visible item counts.
            val target = maxOf(0, info.totalItemsCount - 4)
            // An empty list, or one with no visible items (last is -1), gives false.
            return last >= target && info.totalItemsCount > 0
        }
    }
}
