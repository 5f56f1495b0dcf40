/*
 * Relays the flow from placeRepository.insertRecent(place) into the caller's collector, so it runs
 * as a step inside transform; MainViewModel uses it for places from Go directions actions.
 */
package com.github.tornelia.ui.main

import com.github.tornelia.domain.model.Place
import com.github.tornelia.domain.repository.PlaceRepository
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class InsertRecentFlatMap(
    private val placeRepository: PlaceRepository
) {
    /**
     * Suspends until the insertRecent flow completes, forwarding each value unchanged as
     * Any?.
     */
    suspend operator fun invoke(collector: FlowCollector<Any?>, place: Place) {
        collector.emitAll(placeRepository.insertRecent(place))
    }
}
