/*
 * Passes each value on only when it is true; a non-Boolean value makes the cast throw.
 */
package com.ixlatra.kids

import kotlinx.coroutines.flow.FlowCollector

class ChannelShortsFilterCollector<T>(
    private val downstream: FlowCollector<T>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val raw = value as Boolean
        if (raw) downstream.emit(value)
    }
}
