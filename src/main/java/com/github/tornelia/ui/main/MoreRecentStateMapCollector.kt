/*
 * Supplies the per-value step of MoreRecentStateMap: it ignores the action and emits the single
 * MoreRecent object.
 */
package com.github.tornelia.ui.main

import com.github.tornelia.ui.bottomsheet.DashboardAction
import kotlinx.coroutines.flow.FlowCollector

/**
 * Each upstream action produces one MoreRecent, and the upstream waits until downstream accepts
 * it.
 */
class MoreRecentStateMapCollector(
    val downstream: FlowCollector<BottomSheetState.MoreRecent>
) : FlowCollector<DashboardAction> {
    // Every dashboard action maps to the "more recent" sheet state.
    override suspend fun emit(value: DashboardAction) {
        // The same object is emitted each time, so repeated taps reach a StateFlow as equal values
        // and are conflated there.
        downstream.emit(BottomSheetState.MoreRecent)
    }
}
