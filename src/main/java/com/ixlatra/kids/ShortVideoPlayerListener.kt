package com.ixlatra.kids

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player

class ShortVideoPlayerListener(
    private val latestIsLastAllowed: State<Boolean>,
    private val latestOnLastCompleted: State<() -> Unit>,
    private val isYoutube: Boolean,
    private val ytId: String,
    private val bridgeKey: String,
    private val ytRetriedFresh: MutableState<Boolean>,
    private val ytResolvedStream: MutableState<String?>,
    private val ytFallbackTier: MutableIntState,
    private val useEmbedFallback: MutableState<Boolean>,
) : Player.Listener {
    override fun onPlaybackStateChanged(playbackState: Int) {
        // Only the last allowed item reports completion; other endings are ignored here.
        if (playbackState == Player.STATE_ENDED && latestIsLastAllowed.value) {
            latestOnLastCompleted.value()
        }
    }

    /**
     * Fallback: YouTube → resolve a fresh stream (the first time) or move to tier 1;
     * bridge stream → switch to the embed fallback.
     */
    override fun onPlayerError(error: PlaybackException) {
        if (isYoutube) {
            // Evicted on every error, so a retry never reuses the failed cached stream.
            YoutubeStreamResolver.evictCachedStream(ytId)
            if (!ytRetriedFresh.value) {
                // Try resolving a fresh stream the first time
                ytRetriedFresh.value = true
                // Only one fresh retry is allowed; the next error moves to tier 1.
                ytResolvedStream.value = null
            } else {
                // The fresh stream failed too → move to tier 1
                ytFallbackTier.intValue = 1
            }
        } else {
            // Bridge stream failed → evict & switch to the embed fallback
            KidsBridgeClient.evictCachedStream(bridgeKey)
            // Bridge streams get no retry: the first error switches to the embed fallback.
            useEmbedFallback.value = true
        }
    }
}
