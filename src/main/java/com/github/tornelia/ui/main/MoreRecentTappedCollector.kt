/*
 * Filters dashboard actions for MoreRecentTappedFlow; a passed action keeps the DashboardAction
 * type, so later stages see no narrowed type.
 */
package com.github.tornelia.ui.main

import com.github.tornelia.ui.bottomsheet.DashboardAction
import kotlinx.coroutines.flow.FlowCollector

class MoreRecentTappedCollector(
    private val collector: FlowCollector<DashboardAction>
) : FlowCollector<DashboardAction> {
    override suspend fun emit(value: DashboardAction) {
        // Only MoreRecentTapped actions pass; every other DashboardAction is silently dropped.
        if (value is DashboardAction.MoreRecentTapped) collector.emit(value)
    }
}
