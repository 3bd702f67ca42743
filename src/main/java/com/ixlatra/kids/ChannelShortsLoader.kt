package com.ixlatra.kids

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

/**
 * Runs fetchTab for the "shorts" tab at most once per continuation token.
 */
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
        // A signal arriving while chShortsLoading is set is ignored, not queued.
        if (chShortsLoading.value) return
        if (lastReqShortsCont.value == token) return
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
