/*
 * Filtering collector that forwards a MoreLabelAction.WorkLabelTapped downstream only when its
 * place is null; MoreWorkLabelTappedFlow wraps each of its collections with it.
 */
package com.github.tornelia.ui.main

import com.github.tornelia.ui.bottomsheet.MoreLabelAction
import kotlinx.coroutines.flow.FlowCollector

class MoreWorkLabelTappedCollector(
    private val collector: FlowCollector<MoreLabelAction.WorkLabelTapped>
) : FlowCollector<MoreLabelAction.WorkLabelTapped> {
    override suspend fun emit(value: MoreLabelAction.WorkLabelTapped) {
        // Emits only when place is null; taps that have a place are dropped.
        if (value.place == null) collector.emit(value)
    }
}
