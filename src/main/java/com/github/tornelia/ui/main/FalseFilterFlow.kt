package com.github.tornelia.ui.main

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A [Flow] that only passes on false values
 */
class FalseFilterFlow(private val upstream: Flow<Boolean>) : Flow<Boolean> {
    /**
     * Each collect runs upstream through a new filter, so true values never reach the collector.
     */
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(FalseFilterCollector(collector))
    }
}
