/*
 * Emits the place of each home-label tap to the wrapped collector, suspending until it is taken;
 * it is the per-value step behind HomeLabelPlaceMap.
 */
package com.github.tornelia.ui.main

import com.github.tornelia.domain.model.Place
import com.github.tornelia.ui.bottomsheet.DashboardAction
import kotlinx.coroutines.flow.FlowCollector

class HomeLabelPlaceMapCollector(
    val collector: FlowCollector<Place?>
) : FlowCollector<DashboardAction.HomeLabelTapped> {
    override suspend fun emit(value: DashboardAction.HomeLabelTapped) {
        // Forwards only the place; the rest of the tap action is dropped here.
        collector.emit(value.place)
    }
}
