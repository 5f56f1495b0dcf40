/*
 * Flow builder step that hands a place to the repository's updateLabel and relays its Unit
 * signals, so the calling flow emits once per signal.
 */
package com.github.tornelia.ui.main

import com.github.tornelia.domain.model.Place
import com.github.tornelia.domain.repository.PlaceRepository
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * Emits each signal updateLabel yields, suspending until that flow finishes.
 */
suspend fun FlowCollector<Unit>.emitUpdatedLabel(
    place: Place, repository: PlaceRepository
) {
    emitAll(repository.updateLabel(place))
}
