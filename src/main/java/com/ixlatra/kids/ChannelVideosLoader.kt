package com.ixlatra.kids

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import o7.k_2
import app.flow.t_2
import x0.r_2
import y.p_2
import y.v_2

class ChannelVideosLoader(
    private val videosCont: MutableState<String?>,
    private val videosListState: v_2,
    private val videosLoading: MutableState<Any?>,
    private val lastReqVideosCont: MutableState<Any?>,
    private val scope: CoroutineScope,
    private val channel: KidsChannelItem,
    private val videos: MutableState<Any?>,
    private val videosLoaded: MutableState<Any?>,
    private val context: Context,
    private val chShortsLoading: MutableState<Any?>,
    private val lastReqShortsCont: MutableState<Any?>,
    private val chShorts: MutableState<Any?>,
    private val chShortsCont: MutableState<Any?>,
    private val chShortsLoaded: MutableState<Any?>,
    private val playlistsLoading: MutableState<Any?>,
    private val lastReqPlaylistsCont: MutableState<Any?>,
    private val playlists: MutableState<Any?>,
    private val playlistsCont: MutableState<Any?>,
    private val playlistsLoaded: MutableState<Any?>
) {
    /**
     * When a videos continuation token exists, watches the videos list and passes every
     * near-end signal to a [VideosFetcher] for that token.
     */
    suspend fun load() {
        // Without a continuation token, this returns at once and collects nothing.
        val token = videosCont.value ?: return
        val nearEnd = t_2.d(r_2.G(BooleanProviderLambda(videosListState, 0)))
        val chan1 = ChannelVideosFilter(nearEnd)
        val chan2 = VideosFetcher(
            token, videosLoading, lastReqVideosCont, scope, channel,
            videos, videosCont, videosLoaded, context, chShortsLoading,
            lastReqShortsCont, chShorts, chShortsCont, chShortsLoaded,
            playlistsLoading, lastReqPlaylistsCont, playlists, playlistsCont,
            playlistsLoaded
        )
        // Suspends while the source keeps emitting; each true signal reaches the fetcher.
        chan1.collect(chan2)
    }

    companion object {
        /** True when the lazy list is at (or near) its end. */
        @JvmStatic
        fun isNearEnd(v: v_2): Boolean {
            val info = v.g()
            // Falls back to -1 when no last item exists, which never reaches target.
            val last = (k_2.p0(info.k as List<p_2>) as p_2?)?.a ?: -1
            // Example: n = 10 gives target 6, so a last index of 6 or more counts; n = 3 gives
            // target 0.
            val target = maxOf(0, info.n - 4)
            // With n = 0 this is always false, even though target is 0.
            val nearEnd = last >= target && info.n > 0
            return nearEnd
        }
    }
}
