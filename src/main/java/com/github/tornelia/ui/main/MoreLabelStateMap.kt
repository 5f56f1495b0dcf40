/*
 * Turns each incoming dashboard action into the MoreLabel sheet state by way of
 * MoreLabelStateMapCollector; MainViewModel feeds it only the taps passed by MoreLabelTappedFlow.
 */
package com.github.tornelia.ui.main

import com.github.tornelia.ui.bottomsheet.DashboardAction
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Every upstream action, of any kind, becomes one MoreLabel, so any filtering must happen
 * upstream.
 */
class MoreLabelStateMap(
    val upstream: Flow<DashboardAction>
) : Flow<BottomSheetState.MoreLabel> {
    override suspend fun collect(collector: FlowCollector<BottomSheetState.MoreLabel>) {
        upstream.collect(MoreLabelStateMapCollector(collector))
    }
}
