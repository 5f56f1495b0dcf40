package com.github.tornelia.ui.main

import com.github.tornelia.domain.model.Place
import com.github.tornelia.domain.repository.PlaceRepository
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * Suspends until savePlace's flow completes, passing each emission downstream.
 */
suspend fun FlowCollector<Unit>.emitSavedPlace(
    place: Place, repository: PlaceRepository
) {
    emitAll(repository.savePlace(place))
}
