/*
 * Sits between an action flow and a downstream collector, forwarding a home label tap only when no
 * place is set on it.
 */
package com.github.tornelia.ui.main

import com.github.tornelia.ui.bottomsheet.DashboardAction
import kotlinx.coroutines.flow.FlowCollector

/** Collector that filters HomeLabelTapped values based on their place. */
internal class HomeLabelTappedCollector(
    private val collector: FlowCollector<DashboardAction.HomeLabelTapped>,
) : FlowCollector<DashboardAction> {
    override suspend fun emit(value: DashboardAction) {
        // Any action other than HomeLabelTapped makes this cast throw ClassCastException, so the
        // upstream must carry only that type.
        val action = value as DashboardAction.HomeLabelTapped
        if (action.place == null) collector.emit(action)
    }
}
