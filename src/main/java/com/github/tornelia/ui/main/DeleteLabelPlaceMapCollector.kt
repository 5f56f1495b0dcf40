/*
 * Collector adapter from MoreLabelAction to a nullable-place downstream, used by
 * DeleteLabelPlaceMap.
 */
package com.github.tornelia.ui.main

import com.github.tornelia.domain.model.Place
import com.github.tornelia.ui.bottomsheet.MoreLabelAction
import kotlinx.coroutines.flow.FlowCollector

class DeleteLabelPlaceMapCollector(
    val downstream: FlowCollector<Place?>
) : FlowCollector<MoreLabelAction> {
    /**
     * Other actions become null rather than being skipped, so downstream sees one value per
     * action.
     */
    override suspend fun emit(value: MoreLabelAction) {
        // Each emission suspends until downstream returns, so actions are handled strictly in
        // arrival order.
        downstream.emit(
            if (value is MoreLabelAction.DeleteLabelTapped) {
                value.place
            } else {
                null
            }
        )
    }
}
