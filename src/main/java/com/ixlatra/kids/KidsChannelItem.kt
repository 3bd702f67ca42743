/*
 * Describes a channel entry; handle and image URLs default to empty strings.
 */
package com.ixlatra.kids

data class KidsChannelItem(
    val id: String,
    val channelId: String,
    val handle: String = "",
    val title: String,
    val avatarUrl: String = "",
    val bannerUrl: String = ""
)
