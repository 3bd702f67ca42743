package com.ixlatra.kids

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import androidx.compose.runtime.MutableState as y0_2

/**
 * Starts at most one videos-tab fetch per distinct token. A fetch is skipped while videos are
 * already loading.
 */
internal class ChannelDetailTabCollector(
    private val token: String,
    private val videosLoadingDelegate: y0_2<*>,
    private val lastReqVideosContDelegate: y0_2<*>,
    private val scope: CoroutineScope,
    private val channel: KidsChannelItem,
    private val videosDelegate: y0_2<*>,
    private val videosContDelegate: y0_2<*>,
    private val videosLoadedDelegate: y0_2<*>,
    private val context: Context,
    private val chShortsLoadingDelegate: y0_2<*>,
    private val lastReqShortsContDelegate: y0_2<*>,
    private val chShortsDelegate: y0_2<*>,
    private val chShortsContDelegate: y0_2<*>,
    private val chShortsLoadedDelegate: y0_2<*>,
    private val playlistsLoadingDelegate: y0_2<*>,
    private val lastReqPlaylistsContDelegate: y0_2<*>,
    private val playlistsDelegate: y0_2<*>,
    private val playlistsContDelegate: y0_2<*>,
    private val playlistsLoadedDelegate: y0_2<*>,
) : FlowCollector<Boolean> {
    /**
     * The emitted Boolean is ignored. Every emission runs the same loading and token check.
     */
    override suspend fun emit(value: Boolean) {
        // Charge l'onglet des vidéos pour ce jeton s'il n'est pas déjà en cours de chargement ni déjà demandé
        if (!channelDetailVideosLoading(videosLoadingDelegate) && channelDetailLastRequest(lastReqVideosContDelegate) != token) {
            // The token is stored before fetching, so a later emission with the same token fails
            // the check and starts no duplicate request.
            setChannelDetailLastRequest(lastReqVideosContDelegate, token)
            // Only the "videos" tab is requested here. The shorts and playlist delegates are
            // passed through unchanged to fetchChannelTab.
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
