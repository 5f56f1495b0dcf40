/*
 * Cold flow that turns a WorkInfo stream into its progress Data through WorkProgressCollector,
 * giving one Data per item in upstream order.
 */
package com.github.tornelia.ui.main

import androidx.work.Data
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class WorkProgressFlow(private val upstream: Flow<Any>) : Flow<Data> {
    
    /**
     * Every collect call collects upstream anew through a fresh mapping collector.
     */
    override suspend fun collect(collector: FlowCollector<Data>) {
        upstream.collect(WorkProgressCollector(collector))
    }
}
