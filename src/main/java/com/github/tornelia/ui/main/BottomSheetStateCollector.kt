/*
 * Collector that answers every MoreRecentAction with the state from MainViewModel's
 * popBottomSheetState and forwards it downstream. States are forwarded in the order the actions
 * arrive, and each emission waits for downstream to handle it.
 */
package com.github.tornelia.ui.main

import com.github.tornelia.ui.bottomsheet.MoreRecentAction
import kotlinx.coroutines.flow.FlowCollector

class BottomSheetStateCollector(
    val downstream: FlowCollector<BottomSheetState>,
    val model: MainViewModel
) : FlowCollector<MoreRecentAction> {
    /**
     * The action's content is ignored; each MoreRecentAction emits popBottomSheetState's result
     * for bottomSheetStack.
     */
    override suspend fun emit(value: MoreRecentAction) {
        downstream.emit(model.popBottomSheetState(model.bottomSheetStack))
    }
}
