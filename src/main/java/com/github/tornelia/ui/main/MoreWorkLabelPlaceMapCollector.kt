/*
 * Casts each action to a work-label tap and forwards its place, which may be null; MainViewModel
 * then drops nulls with filterNotNull.
 */
package com.github.tornelia.ui.main

import com.github.tornelia.domain.model.Place
import com.github.tornelia.ui.bottomsheet.MoreLabelAction
import kotlinx.coroutines.flow.FlowCollector

class MoreWorkLabelPlaceMapCollector(
    val downstream: FlowCollector<Place?>
) : FlowCollector<MoreLabelAction> {
    /**
     * Upstream must send only WorkLabelTapped; any other action throws ClassCastException and ends
     * collection.
     */
    override suspend fun emit(value: MoreLabelAction) {
        downstream.emit(
            (value as MoreLabelAction.WorkLabelTapped).place
        )
    }
}
