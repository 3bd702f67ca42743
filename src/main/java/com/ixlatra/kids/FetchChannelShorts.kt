/*
 * Fetches one channel's shorts, keeping only the first 16, while holding one permit of the shared
 * semaphore; a thrown exception gives an empty list.
 */
package com.ixlatra.kids

import kotlinx.coroutines.sync.Semaphore

internal class FetchChannelShorts(private val netGate: Semaphore, private val channel: KidsChannelItem) {
    suspend operator fun invoke(): List<KidsVideoItem> {
        netGate.acquire()
        return try {
            YoutubeChannelLoader.loadShorts(channel).items.take(16)
        } catch (e: Exception) {
            emptyList()
        } finally {
            // Released in finally, so the permit is returned whether the load succeeds or fails.
            netGate.release()
        }
    }
}
