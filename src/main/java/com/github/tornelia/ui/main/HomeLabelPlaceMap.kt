/*
 * Wraps each collector of home-label taps in HomeLabelPlaceMapCollector, which pulls the place out
 * of every tap; MainViewModel drops any null places with filterNotNull.
 */
package com.github.tornelia.ui.main

import com.github.tornelia.domain.model.Place
import com.github.tornelia.ui.bottomsheet.DashboardAction
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits the tapped place for each home tap, one output per input, in upstream order.
 */
class HomeLabelPlaceMap(
    val upstream: Flow<DashboardAction.HomeLabelTapped>
) : Flow<Place?> {
    override suspend fun collect(collector: FlowCollector<Place?>) {
        upstream.collect(HomeLabelPlaceMapCollector(collector))
    }
}
