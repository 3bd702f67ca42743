/*
 * Renders one grid cell per index from the itemType of its item. An item whose type equals
 * "playlist" gets a PlaylistItemCard with a DirectMatchPlaylistClick built from the scope and
 * three playlist states. Any other item gets a CleanVideoCard, whose DirectMatchVideoClick also
 * receives directMatchingVideos.
 */
package com.ixlatra.kids

import android.content.Context
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import kotlinx.coroutines.CoroutineScope

class IndexedVideoContent(
    private val items: List<KidsVideoItem>,
    private val scope: CoroutineScope,
    private val context: Context,
    private val directMatchingVideos: List<KidsVideoItem>,
    private val openedPlaylistDelegate: MutableState<KidsVideoItem?>,
    private val playlistLoadingDelegate: MutableState<Boolean>,
    private val playlistVideosDelegate: MutableState<List<KidsVideoItem>>,
) {
    @Composable
    operator fun invoke(
        item: LazyGridItemScope,
        index: Int,
    ) {
        val video = items[index]
        if (video.itemType == "playlist") {
            // The playlist states are not remember keys, because they come from the constructor
            // and stay the same for this instance.
            val onClick = remember(scope, context, video) {
                DirectMatchPlaylistClick(
                    video,
                    scope,
                    openedPlaylistDelegate,
                    playlistLoadingDelegate,
                    playlistVideosDelegate,
                    context,
                )
            }
            PlaylistItemCard(video, onClick)
        } else {
            // Because directMatchingVideos is a key, a new list rebuilds the click object even for
            // the same video.
            val onClick = remember(context, video, directMatchingVideos) {
                DirectMatchVideoClick(video, directMatchingVideos, context)
            }
            CleanVideoCard(video, onClick)
        }
    }
}
