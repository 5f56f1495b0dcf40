/*
 * Relays each Place that getPlaceFromRecent emits for a Recent entry into the calling collector,
 * suspending until it completes.
 */
package com.github.tornelia.ui.main

import com.github.tornelia.domain.model.Place
import com.github.tornelia.domain.model.Recent
import com.github.tornelia.domain.repository.PlaceRepository
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

suspend fun FlowCollector<Place>.emitPlaceFromRecent(
    recent: Recent, repository: PlaceRepository
) {
    emitAll(repository.getPlaceFromRecent(recent))
}
