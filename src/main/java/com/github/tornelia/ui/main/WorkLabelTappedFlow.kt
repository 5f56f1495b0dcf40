/*
 * Flow that emits WorkLabelTapped actions without a place; each collect subscribes to the upstream
 * anew through a fresh WorkLabelTappedCollector.
 */
package com.github.tornelia.ui.main

import com.github.tornelia.ui.bottomsheet.DashboardAction
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class WorkLabelTappedFlow(
    private val upstream: Flow<DashboardAction>
) : Flow<DashboardAction.WorkLabelTapped> {
    override suspend fun collect(collector: FlowCollector<DashboardAction.WorkLabelTapped>) {
        upstream.collect(WorkLabelTappedCollector(collector))
    }
}
