/*
 * Holds the values describing how one stream is played or embedded.
 */
package com.ixlatra.kids

data class StreamResolution(
    val platform: String,
    val mode: String,
    val streamUrl: String,
    val httpHeaders: Map<String, String>,
    val embedUrl: String,
)
