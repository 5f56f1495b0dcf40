/*
 * Collector adapter from MoreLabelAction to a nullable FavoriteAction, used by FavoriteActionMap
 * to unwrap a cell tap's child action.
 */
package com.github.tornelia.ui.main

import com.github.tornelia.ui.adapter.FavoriteAction
import com.github.tornelia.ui.bottomsheet.MoreLabelAction
import kotlinx.coroutines.flow.FlowCollector

class FavoriteActionMapCollector(
    val downstream: FlowCollector<FavoriteAction?>
) : FlowCollector<MoreLabelAction> {
    /**
     * Only CellTapped carries an action; every other subtype emits null, which downstream must
     * tolerate.
     */
    override suspend fun emit(value: MoreLabelAction) {
        // emit suspends until downstream finishes, so actions reach downstream one at a time and
        // in order.
        downstream.emit(
            if (value is MoreLabelAction.CellTapped) {
                value.childAction
            } else {
                null
            }
        )
    }
}
