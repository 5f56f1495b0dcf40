/*
 * Emits the single MoreLabel object for every action, so two taps in a row give two equal
 * emissions, which a StateFlow conflates.
 */
package com.github.tornelia.ui.main

import com.github.tornelia.ui.bottomsheet.DashboardAction
import kotlinx.coroutines.flow.FlowCollector

class MoreLabelStateMapCollector(
    val collector: FlowCollector<BottomSheetState.MoreLabel>
) : FlowCollector<DashboardAction> {
    override suspend fun emit(value: DashboardAction) {
        // The incoming value is ignored; only the arrival of an action matters.
        collector.emit(BottomSheetState.MoreLabel)
    }
}
