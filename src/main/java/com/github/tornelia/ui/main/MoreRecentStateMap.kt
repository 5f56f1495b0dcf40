/*
 * Maps every dashboard action it receives to the MoreRecent sheet state through
 * MoreRecentStateMapCollector; picking out the right taps is left to MoreRecentTappedFlow
 * upstream.
 */
package com.github.tornelia.ui.main

import com.github.tornelia.ui.bottomsheet.DashboardAction
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MoreRecentStateMap(val upstream: Flow<DashboardAction>): Flow<BottomSheetState.MoreRecent> {
    
    /**
     * Each collect call subscribes to upstream anew, and nothing runs before collection.
     */
    override suspend fun collect(collector: FlowCollector<BottomSheetState.MoreRecent>) {
        upstream.collect(MoreRecentStateMapCollector(collector))
    }
}
