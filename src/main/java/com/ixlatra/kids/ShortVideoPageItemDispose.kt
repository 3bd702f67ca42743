/*
 * Tears down one short video page's player when its effect leaves composition. The lifecycle
 * observer and player listener are removed first, so no callbacks arrive mid-teardown; then the
 * view is detached and the player released.
 */
package com.ixlatra.kids

import androidx.compose.runtime.MutableState

internal class ShortVideoPageItemDispose(
    private val lifecycleOwner: androidx.lifecycle.LifecycleOwner,
    private val lifeObs: androidx.lifecycle.LifecycleEventObserver,
    private val exoPlayer: androidx.media3.exoplayer.ExoPlayer,
    private val playerListener: androidx.media3.common.Player.Listener,
    private val attachedPlayerView: MutableState<androidx.media3.ui.PlayerView?>
) : androidx.compose.runtime.DisposableEffectResult {
    override fun dispose() {
        lifecycleOwner.lifecycle.removeObserver(lifeObs)
        exoPlayer.removeListener(playerListener)
        // runCatching keeps the state clear and the release running even if detaching throws.
        runCatching { attachedPlayerView.value?.player = null }
        attachedPlayerView.value = null
        runCatching { exoPlayer.release() }
    }
}
