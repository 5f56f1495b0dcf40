/*
 * Cold flow that keeps only the false values from a Boolean stream, in order; repeated false
 * values all pass because nothing is deduplicated.
 */
package com.github.tornelia.ui.main

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class WorkStoppedFilter(private val upstream: Flow<Boolean>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect {
            // Only false values go downstream; true values are dropped.
            if (!it)
                return@collect collector.emit(it)
        }
    }
}
