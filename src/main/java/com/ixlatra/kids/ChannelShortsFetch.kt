/*
 * Delegates channel shorts loading, passing continuation and refresh flag unchanged, to
 * YoutubeChannelLoader.loadShorts.
 */
package com.ixlatra.kids

internal suspend fun loadChannelShorts(
    channel: KidsChannelItem,
    continuation: String?,
    forceRefresh: Boolean,
) = YoutubeChannelLoader.loadShorts(
    channel,
    continuation,
    forceRefresh,
)
