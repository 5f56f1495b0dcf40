/*
 * Relays the Unit emissions of removePlace into the calling collector; any exception from that
 * flow propagates to the caller.
 */
package com.github.tornelia.ui.main

import com.github.tornelia.domain.model.Place
import com.github.tornelia.domain.repository.PlaceRepository
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

suspend fun FlowCollector<Unit>.emitRemovedPlace(
    place: Place, repository: PlaceRepository
) {
    emitAll(repository.removePlace(place))
}
