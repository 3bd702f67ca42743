/*
 * Pairs a page of video items with a nullable continuation token.
 */
package com.ixlatra.kids

data class ChannelPageResult(
    val items: List<KidsVideoItem>,
    val continuationToken: String? = null
)
