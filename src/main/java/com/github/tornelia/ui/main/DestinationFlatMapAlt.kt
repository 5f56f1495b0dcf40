package com.github.tornelia.ui.main

import com.github.tornelia.domain.model.Place
import com.github.tornelia.domain.repository.PlaceRepository
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class DestinationFlatMapAlt(
    private val placeRepository: PlaceRepository
) {
    /**
     * Same as DestinationFlatMap: suspends until the selectDestination flow completes, forwarding
     * every value.
     */
    suspend operator fun invoke(collector: FlowCollector<Any?>, place: Place) {
        collector.emitAll(placeRepository.selectDestination(place))
    }
}
