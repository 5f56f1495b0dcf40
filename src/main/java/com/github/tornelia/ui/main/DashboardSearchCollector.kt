/*
 * Wraps a downstream collector and passes on only SearchTapped dashboard actions, silently
 * dropping all others.
 */
package com.github.tornelia.ui.main

import com.github.tornelia.ui.bottomsheet.DashboardAction
import kotlinx.coroutines.flow.FlowCollector

class DashboardSearchCollector(
    private val downstream: FlowCollector<DashboardAction>
) : FlowCollector<DashboardAction> {
    override suspend fun emit(value: DashboardAction) {
        // Only SearchTapped suspends on the downstream emit; any other action returns at once.
        when (value) {
            is DashboardAction.SearchTapped -> downstream.emit(value)
            else -> {}
        }
    }

}
