/*
 * Forwards the Place values of getPlaceFromRecent for a Recent into the caller's collector, the
 * same call emitPlaceFromRecent makes.
 */
package com.github.tornelia.ui.main

import com.github.tornelia.domain.model.Place
import com.github.tornelia.domain.model.Recent
import com.github.tornelia.domain.repository.PlaceRepository
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

suspend fun FlowCollector<Place>.emitRecentPlace(
    recent: Recent, repository: PlaceRepository
) {
    emitAll(repository.getPlaceFromRecent(recent))
}
