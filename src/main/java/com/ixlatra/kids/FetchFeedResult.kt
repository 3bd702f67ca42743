/*
 * Suspends on KidsBridgeClient.fetchFeed(context) and returns whatever it returns.
 */
package com.ixlatra.kids

import android.content.Context

internal suspend fun fetchFeedResult(context: Context) = KidsBridgeClient.fetchFeed(context)
