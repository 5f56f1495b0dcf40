/*
 * Narrows dashboard actions to more-recents taps, so that MoreRecentStateMap, which maps anything
 * it gets, opens the recent list only for those taps.
 */
package com.github.tornelia.ui.main

import com.github.tornelia.ui.bottomsheet.DashboardAction
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MoreRecentTappedFlow(
    private val upstream: Flow<DashboardAction>
) : Flow<DashboardAction> {
    /**
     * Cold flow: each collect call re-collects upstream through a fresh filtering collector.
     */
    override suspend fun collect(collector: FlowCollector<DashboardAction>) {
        upstream.collect(MoreRecentTappedCollector(collector))
    }
}
