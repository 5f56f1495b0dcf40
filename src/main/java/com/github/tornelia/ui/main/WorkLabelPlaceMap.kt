/*
 * Cold flow that maps dashboard work-label taps to the place each one carries, through a
 * WorkLabelPlaceMapCollector created per collection.
 */
package com.github.tornelia.ui.main

import com.github.tornelia.domain.model.Place
import com.github.tornelia.ui.bottomsheet.DashboardAction
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits the tapped place for each work tap, one output per input, in upstream order.
 */
class WorkLabelPlaceMap(
    val upstream: Flow<DashboardAction.WorkLabelTapped>
) : Flow<Place?> {
    override suspend fun collect(collector: FlowCollector<Place?>) {
        // Null places are emitted as null rather than skipped.
        upstream.collect(WorkLabelPlaceMapCollector(collector))
    }
}
