/*
 * Cold flow that narrows each DashboardAction to a WorkLabelTapped, or to null, through
 * WorkLabelTapMapCollector, so later stages can test for work taps.
 */
package com.github.tornelia.ui.main

import com.github.tornelia.ui.bottomsheet.DashboardAction
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Never filters: every upstream action yields one emission, null when it is not a work tap.
 */
class WorkLabelTapMap(
    val upstream: Flow<DashboardAction>
) : Flow<DashboardAction.WorkLabelTapped?> {
    override suspend fun collect(collector: FlowCollector<DashboardAction.WorkLabelTapped?>) {
        upstream.collect(WorkLabelTapMapCollector(collector))
    }
}
