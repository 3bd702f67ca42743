/*
 * Delegates channel video loading, passing continuation and refresh flag unchanged, to
 * YoutubeChannelLoader.loadVideos.
 */
package com.ixlatra.kids

internal suspend fun loadChannelVideos(
    channel: KidsChannelItem,
    continuation: String?,
    forceRefresh: Boolean,
) = YoutubeChannelLoader.loadVideos(
    channel,
    continuation,
    forceRefresh,
)
