/*
 * Models a bridge outcome: a Success carrying child settings and content lists, or an Error with
 * code and message.
 */
package com.ixlatra.kids

sealed class BridgeResult {
    /**
     * Only channels has a default, an empty list.
     */
    data class Success(
        val childName: String,
        val shortsEnabled: Boolean,
        val shortsDailyLimit: Int,
        val groups: List<KidsVideoGroupItem>,
        val shorts: List<KidsVideoItem>,
        val sites: List<KidsSiteItem>,
        val channels: List<KidsChannelItem> = emptyList()
    ) : BridgeResult()

    data class Error(
        val code: String,
        val message: String
    ) : BridgeResult()
}
