/*
 * Holds one site entry, its URL and its associated domains.
 */
package com.ixlatra.kids

data class KidsSiteItem(
    val id: String,
    val name: String,
    val url: String,
    val primaryDomain: String,
    val extraDomains: List<String>
)
