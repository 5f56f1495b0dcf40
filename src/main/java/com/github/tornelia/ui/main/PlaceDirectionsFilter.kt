/*
 * Turns a flow of any element type into a Place flow by re-collecting the source through
 * PlaceDirectionsFilterCollector.
 */
package com.github.tornelia.ui.main

import com.github.tornelia.domain.model.Place
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PlaceDirectionsFilter(private val source: Flow<*>) : Flow<Place> {
    override suspend fun collect(collector: FlowCollector<Place>) {
        source.collect(PlaceDirectionsFilterCollector(collector))
    }
}
