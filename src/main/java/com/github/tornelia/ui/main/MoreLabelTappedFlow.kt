/*
 * Flow that keeps only MoreLabelTapped actions from the upstream; each collect wraps the
 * downstream collector in a new MoreLabelTappedCollector.
 */
package com.github.tornelia.ui.main

import com.github.tornelia.ui.bottomsheet.DashboardAction
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class MoreLabelTappedFlow(
    private val upstream: Flow<DashboardAction>
) : Flow<DashboardAction> {
    override suspend fun collect(collector: FlowCollector<DashboardAction>) {
        upstream.collect(MoreLabelTappedCollector(collector))
    }
}
