/*
 * Value holder for quota counters and a slot token, with empty and zero defaults.
 */
package com.ixlatra.kids

data class ShortsQuotaSnapshot(
    val date: String = "",
    val used: Int = 0,
    val completed: Int = 0,
    val activeSlotToken: String = ""
)
