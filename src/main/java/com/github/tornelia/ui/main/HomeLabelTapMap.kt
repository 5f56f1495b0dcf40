/*
 * Narrows all dashboard actions to nullable home-label taps through HomeLabelTapMapCollector;
 * MainViewModel follows it with filterNotNull so only real taps remain.
 */
package com.github.tornelia.ui.main

import com.github.tornelia.ui.bottomsheet.DashboardAction
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Never filters: every upstream action yields one emission, null when it is not a home tap.
 */
class HomeLabelTapMap(
    val upstream: Flow<DashboardAction>
) : Flow<DashboardAction.HomeLabelTapped?> {
    override suspend fun collect(collector: FlowCollector<DashboardAction.HomeLabelTapped?>) {
        upstream.collect(HomeLabelTapMapCollector(collector))
    }
}
