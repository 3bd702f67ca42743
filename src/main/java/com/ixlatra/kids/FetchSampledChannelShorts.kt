/*
 * Starts one async fetch per sampled channel in the caller's scope, waits for all of them, and
 * joins their results in channel order; the shared semaphore limits how many load at once.
 */
package com.ixlatra.kids

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.sync.Semaphore

internal class FetchSampledChannelShorts(private val sampledChannels: List<KidsChannelItem>, private val netGate: Semaphore) {
    suspend operator fun CoroutineScope.invoke(): List<KidsVideoItem> {
        return sampledChannels.map { ch ->
            async { FetchChannelShorts(netGate, ch).invoke() }
        }.awaitAll().flatten()
    }
}
