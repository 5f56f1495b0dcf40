/*
 * Sits between an action flow and a downstream collector, passing on a work label tap only when
 * its place is null.
 */
package com.github.tornelia.ui.main

import com.github.tornelia.ui.bottomsheet.DashboardAction
import kotlinx.coroutines.flow.FlowCollector

/** Collector that filters WorkLabelTapped values based on their place. */
internal class WorkLabelTappedCollector(
    private val collector: FlowCollector<DashboardAction.WorkLabelTapped>,
) : FlowCollector<DashboardAction> {
    override suspend fun emit(value: DashboardAction) {
        // Any action other than WorkLabelTapped makes this cast throw ClassCastException, so the
        // upstream must carry only that type.
        val action = value as DashboardAction.WorkLabelTapped
        if (action.place == null) collector.emit(action)
    }
}
