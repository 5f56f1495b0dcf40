/*
 * Cold flow that does no work until collected; each collect call subscribes to the upstream once
 * and routes its values through a fresh HomeLabelTappedCollector.
 */
package com.github.tornelia.ui.main

import com.github.tornelia.ui.bottomsheet.DashboardAction
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Passes on HomeLabelTapped actions that carry no place. */
internal class HomeLabelTappedFlow(
    private val upstream: Flow<DashboardAction>
) : Flow<DashboardAction.HomeLabelTapped> {
    override suspend fun collect(collector: FlowCollector<DashboardAction.HomeLabelTapped>) {
        upstream.collect(HomeLabelTappedCollector(collector))
    }
}
