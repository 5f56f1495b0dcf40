/*
 * Relays each value of the repository's clearRecents flow into the calling collector until that
 * flow completes.
 */
package com.github.tornelia.ui.main

import com.github.tornelia.domain.repository.PlaceRepository
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

suspend fun FlowCollector<Unit>.emitClearedRecents(
    unit: Unit, repository: PlaceRepository
) {
    emitAll(repository.clearRecents(unit))
}
