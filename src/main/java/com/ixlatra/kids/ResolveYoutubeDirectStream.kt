/*
 * Asks YoutubeStreamResolver for a direct stream for the given YouTube id.
 */
package com.ixlatra.kids

suspend fun resolveYoutubeDirectStream(ytId: String) =
    YoutubeStreamResolver.resolveDirectStream(ytId)
