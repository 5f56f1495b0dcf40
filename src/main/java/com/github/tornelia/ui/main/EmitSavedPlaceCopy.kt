package com.github.tornelia.ui.main

import com.github.tornelia.domain.model.Place
import com.github.tornelia.domain.repository.PlaceRepository
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * Passes on every emission of savePlace; failures from that flow reach this collector.
 */
suspend fun FlowCollector<Unit>.emitSavedPlaceCopy(
    place: Place, repository: PlaceRepository
) {
    emitAll(repository.savePlace(place))
}
