/*
 * Filters a dashboard action flow down to SearchTapped values by collecting it through a
 * DashboardSearchCollector.
 */
package com.github.tornelia.ui.main

import com.github.tornelia.ui.bottomsheet.DashboardAction
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DashboardSearchFlow(
    private val upstream: Flow<DashboardAction>
) : Flow<DashboardAction> {
    override suspend fun collect(collector: FlowCollector<DashboardAction>) {
        // Each collect starts a fresh upstream collection, because nothing is cached here.
        upstream.collect(DashboardSearchCollector(collector))
    }
}
