/*
 * Holds a resolved stream's video URL, optional audio URL, user agent, mode and expiry.
 */
package com.ixlatra.kids

data class ResolvedYoutubeStream(
    val mode: String,
    val videoUrl: String,
    val audioUrl: String = "",
    val userAgent: String,
    val expiresAtEpochSec: Long = 0L,
)
