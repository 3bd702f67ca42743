/*
 * Reacts to each Boolean emitted into it by starting a load of the channel's videos tab for token,
 * unless a videos load is running or token is already the last requested one. It reads and writes
 * the same MutableState holders that fetchChannelTab receives, so the loading flag and
 * last-request token it shares with that call are what hold back repeat requests. The shorts and
 * playlists holders are only passed through here.
 */
package com.ixlatra.kids

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import androidx.compose.runtime.MutableState

internal class ChannelDetailTabCollector(
    private val token: String,
    private val videosLoadingDelegate: MutableState<*>,
    private val lastReqVideosContDelegate: MutableState<*>,
    private val scope: CoroutineScope,
    private val channel: KidsChannelItem,
    private val videosDelegate: MutableState<*>,
    private val videosContDelegate: MutableState<*>,
    private val videosLoadedDelegate: MutableState<*>,
    private val context: Context,
    private val chShortsLoadingDelegate: MutableState<*>,
    private val lastReqShortsContDelegate: MutableState<*>,
    private val chShortsDelegate: MutableState<*>,
    private val chShortsContDelegate: MutableState<*>,
    private val chShortsLoadedDelegate: MutableState<*>,
    private val playlistsLoadingDelegate: MutableState<*>,
    private val lastReqPlaylistsContDelegate: MutableState<*>,
    private val playlistsDelegate: MutableState<*>,
    private val playlistsContDelegate: MutableState<*>,
    private val playlistsLoadedDelegate: MutableState<*>,
) : FlowCollector<Boolean> {
    /**
     * The emitted value is never read, so true and false trigger the same check.
     */
    override suspend fun emit(value: Boolean) {
        // Loads the videos tab for this token unless it is already loading or already requested
        if (!channelDetailVideosLoading(videosLoadingDelegate) && channelDetailLastRequest(lastReqVideosContDelegate) != token) {
            // The token is recorded before fetchChannelTab is called, so a later emission with the
            // same token skips as long as the holder still has it.
            setChannelDetailLastRequest(lastReqVideosContDelegate, token)
            // The tab is fixed to "videos", and every shorts and playlists holder is forwarded
            // unchanged.
            fetchChannelTab(
                scope = scope,
                videosLoadingDelegate = videosLoadingDelegate,
                lastReqVideosContDelegate = lastReqVideosContDelegate,
                channel = channel,
                videosDelegate = videosDelegate,
                videosContDelegate = videosContDelegate,
                videosLoadedDelegate = videosLoadedDelegate,
                context = context,
                chShortsLoadingDelegate = chShortsLoadingDelegate,
                lastReqShortsContDelegate = lastReqShortsContDelegate,
                chShortsDelegate = chShortsDelegate,
                chShortsContDelegate = chShortsContDelegate,
                chShortsLoadedDelegate = chShortsLoadedDelegate,
                playlistsLoadingDelegate = playlistsLoadingDelegate,
                lastReqPlaylistsContDelegate = lastReqPlaylistsContDelegate,
                playlistsDelegate = playlistsDelegate,
                playlistsContDelegate = playlistsContDelegate,
                playlistsLoadedDelegate = playlistsLoadedDelegate,
                tab = "videos",
                token = token,
            )
        }
    }
}
