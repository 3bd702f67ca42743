/*
 * Passes the item's embed URL and platform to KidsBridgeClient to resolve its stream.
 */
package com.ixlatra.kids

import android.content.Context

suspend fun resolveShortVideoStream(context: Context, bridgeKey: String, item: KidsVideoItem) =
    KidsBridgeClient.resolveStream(context, bridgeKey, item.embedUrl, item.platform)
