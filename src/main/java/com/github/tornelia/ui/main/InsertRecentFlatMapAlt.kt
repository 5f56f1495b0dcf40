/*
 * Does the same relay of placeRepository.insertRecent(place) as InsertRecentFlatMap; MainViewModel
 * uses this copy for places from teleport actions on the detail sheet, reached through
 * mapTeleport.
 */
package com.github.tornelia.ui.main

import com.github.tornelia.domain.model.Place
import com.github.tornelia.domain.repository.PlaceRepository
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class InsertRecentFlatMapAlt(
    private val placeRepository: PlaceRepository
) {
    /**
     * Same as InsertRecentFlatMap: suspends until the insertRecent flow completes, forwarding
     * every value.
     */
    suspend operator fun invoke(collector: FlowCollector<Any?>, place: Place) {
        collector.emitAll(placeRepository.insertRecent(place))
    }
}
