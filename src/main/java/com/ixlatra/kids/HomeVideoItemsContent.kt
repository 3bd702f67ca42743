/*
 * Renders one home-feed entry per lazy-list index and picks the card from the item's itemType.
 * Only the exact string "playlist" gets a PlaylistItemCard, whose click object receives the
 * coroutine scope and the three shared playlist states. Any other value, "Playlist" with a capital
 * P included, gets a CleanVideoCard, whose click object also receives the singleVideos list.
 */
package com.ixlatra.kids

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import kotlinx.coroutines.CoroutineScope

class HomeVideoItemsContent(
    private val items: List<KidsVideoItem>,
    private val scope: CoroutineScope,
    private val context: Context,
    private val singleVideos: List<KidsVideoItem>,
    private val openedPlaylistDelegate: MutableState<KidsVideoItem?>,
    private val playlistLoadingDelegate: MutableState<Boolean>,
    private val playlistVideosDelegate: MutableState<List<KidsVideoItem>>,
) {
    @Composable
    operator fun invoke(
        item: LazyItemScope,
        index: Int,
    ) {
        val video = items[index]
        if (video.itemType == "playlist") {
            // The three playlist states are not remember keys, because they come from the
            // constructor and stay the same for this instance.
            val onClick = remember(scope, context, video) {
                SingleVideosPlaylistClick(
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
            // singleVideos is a key here, so a changed list rebuilds the click object even when
            // the video is unchanged.
            val onClick = remember(context, video, singleVideos) {
                SingleVideosVideoClick(video, singleVideos, context)
            }
            CleanVideoCard(video, onClick)
        }
    }
}
