/*
 * Filters a DashboardAction stream by type, passing MoreLabelTapped actions to the wrapped
 * collector and dropping all others without error.
 */
package com.github.tornelia.ui.main

import com.github.tornelia.ui.bottomsheet.DashboardAction
import kotlinx.coroutines.flow.FlowCollector

/** FlowCollector that forwards only MoreLabelTapped actions. */
internal class MoreLabelTappedCollector(
    private val collector: FlowCollector<DashboardAction>,
) : FlowCollector<DashboardAction> {
    override suspend fun emit(value: DashboardAction) {
        if (value is DashboardAction.MoreLabelTapped) collector.emit(value)
    }
}
