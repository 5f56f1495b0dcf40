/*
 * Flow builder step that forwards the repository's fetch signals to this collector, passing the
 * unit argument to fetchData unchanged.
 */
package com.github.tornelia.ui.main

import com.github.tornelia.domain.repository.PlaceRepository
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * Relays the repository's fetch flow; an exception from it propagates to this collector.
 */
suspend fun FlowCollector<Unit>.emitFetchedData(
    unit: Unit, repository: PlaceRepository
) {
    emitAll(repository.fetchData(unit))
}
