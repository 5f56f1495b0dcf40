/*
 * Does the per-action check for MoreLabelDismissFilter: upstream suspends until a passed Dismiss
 * is taken, and any other action returns at once.
 */
package com.github.tornelia.ui.main

import com.github.tornelia.ui.bottomsheet.MoreLabelAction
import kotlinx.coroutines.flow.FlowCollector

class MoreLabelDismissFilterCollector(
    private val collector: FlowCollector<MoreLabelAction>
) : FlowCollector<MoreLabelAction> {
    override suspend fun emit(value: MoreLabelAction) {
        // Passes only Dismiss actions; the emitted value is the same instance that was received.
        if (value is MoreLabelAction.Dismiss) collector.emit(value)
    }
}
