/*
 * Collector behind WorkLabelTapMap that passes each dashboard action on as a WorkLabelTapped when
 * it is one and as null otherwise.
 */
package com.github.tornelia.ui.main

import com.github.tornelia.ui.bottomsheet.DashboardAction
import kotlinx.coroutines.flow.FlowCollector

class WorkLabelTapMapCollector(
    val collector: FlowCollector<DashboardAction.WorkLabelTapped?>
) : FlowCollector<DashboardAction> {
    override suspend fun emit(value: DashboardAction) {
        // The as? cast yields null for other actions rather than throwing.
        collector.emit(value as? DashboardAction.WorkLabelTapped)
    }
}
