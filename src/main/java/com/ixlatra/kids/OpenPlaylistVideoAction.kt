package com.ixlatra.kids

import android.content.Context
import androidx.compose.runtime.MutableState

// Plays a video from the opened playlist, with the playlist's videos as the queue.
internal class OpenPlaylistVideoAction(
    private val vid: KidsVideoItem,
    private val playlistVideos: MutableState<List<KidsVideoItem>>,
    private val context: Context
) : () -> Unit {
    override fun invoke() {
        // Reads playlistVideos when clicked, so the queue holds the latest loaded list.
        openVideoItem(context, vid, playlistVideos.value)
    }
}
