/*
 * Loads playlist videos by canonicalId, or by videoId when canonicalId is blank.
 */
package com.ixlatra.kids

internal suspend fun loadPlaylistVideosForItem(plItem: KidsVideoItem, forceRefresh: Boolean) =
    YoutubePlaylistLoader.loadPlaylistVideos(
        if (plItem.canonicalId.isBlank()) plItem.videoId else plItem.canonicalId,
        forceRefresh,
    )
