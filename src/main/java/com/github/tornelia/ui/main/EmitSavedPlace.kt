package com.github.tornelia.ui.main

import com.github.tornelia.domain.model.Place
import com.github.tornelia.domain.repository.PlaceRepository
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * Suspends until savePlace's flow completes, passing each emitted place downstream.
 */
suspend fun FlowCollector<Place>.emitSavedPlace(
    place: Place, repository: PlaceRepository
) {
    emitAll(repository.savePlace(place))
}
