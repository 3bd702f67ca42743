/*
 * Holds one kid video's identifiers, source, display fields and optional group membership.
 */
package com.ixlatra.kids

data class KidsVideoItem(
    val id: String,
    val mediaId: String = id,
    val videoId: String,
    val canonicalId: String = videoId,
    val platform: String = "youtube",
    val itemType: String = "video",
    val contentFormat: String = "standard",
    val embedUrl: String = "",
    val title: String,
    val authorName: String,
    val thumbnailUrl: String,
    val durationSec: Int = 0,
    val groupId: String = "",
    val groupName: String = ""
)
