/*
 * Casts each dashboard action for HomeLabelTapMap, emitting exactly one value per action in the
 * order received, so upstream and downstream stay in step.
 */
package com.github.tornelia.ui.main

import com.github.tornelia.ui.bottomsheet.DashboardAction
import kotlinx.coroutines.flow.FlowCollector

class HomeLabelTapMapCollector(
    val collector: FlowCollector<DashboardAction.HomeLabelTapped?>
) : FlowCollector<DashboardAction> {
    override suspend fun emit(value: DashboardAction) {
        // The as? cast yields null for other actions rather than throwing.
        collector.emit(value as? DashboardAction.HomeLabelTapped)
    }
}
