package com.github.tornelia.ui.main

import androidx.work.Data
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class InitObserverMap10(private val upstream: Flow<Any>) : Flow<Data> {
    
    /**
     * Every collect call collects upstream anew through a fresh mapping collector.
     */
    override suspend fun collect(collector: FlowCollector<Data>) {
        upstream.collect(InitObserverMap10Collector(collector))
    }
}
