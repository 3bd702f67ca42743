/*
 * Delegates channel playlist loading, passing continuation and refresh flag unchanged, to
 * YoutubeChannelLoader.loadPlaylists.
 */
package com.ixlatra.kids

internal suspend fun loadChannelPlaylists(
    channel: KidsChannelItem,
    continuation: String?,
    forceRefresh: Boolean,
) = YoutubeChannelLoader.loadPlaylists(
    channel,
    continuation,
    forceRefresh,
)
