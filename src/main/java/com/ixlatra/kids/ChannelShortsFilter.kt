/*
 * Wraps a Boolean flow as a cold flow: each collect starts a new collection of the source through
 * a filtering collector.
 */
package com.ixlatra.kids

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ChannelShortsFilter(
    private val source: Flow<Boolean>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Only true values reach the downstream collector.
        source.collect(ChannelShortsFilterCollector(collector))
    }
}
