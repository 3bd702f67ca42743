/*
 * Holds a named group of kid video entries, with category defaulting to "general".
 */
package com.ixlatra.kids

data class KidsVideoGroupItem(
    val id: String,
    val name: String,
    val category: String = "general",
    val videos: List<KidsVideoItem>
)
