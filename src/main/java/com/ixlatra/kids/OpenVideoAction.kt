/*
 * Opens one video along with the video list as it stands at click time, read from the state then.
 */
package com.ixlatra.kids

import androidx.compose.runtime.MutableState

private class OpenVideoAction(private val onOpenVideo: (KidsVideoItem, List<KidsVideoItem>) -> Unit, private val vid: KidsVideoItem, private val videos: MutableState<List<KidsVideoItem>>): () -> Unit {
    override fun invoke() {
        onOpenVideo(vid, videos.value)
    }
}
