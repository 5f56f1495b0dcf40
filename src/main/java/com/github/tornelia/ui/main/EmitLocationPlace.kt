/*
 * Relays each Place that the repository's findPlaceByLocation flow emits for a coordinate into the
 * calling collector.
 */
package com.github.tornelia.ui.main

import com.github.tornelia.domain.model.Place
import com.github.tornelia.domain.repository.PlaceRepository
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

suspend fun FlowCollector<Place>.emitLocationPlace(
    latLng: LatLng, repository: PlaceRepository
) {
    // Suspends until that flow completes.
    emitAll(repository.findPlaceByLocation(latLng))
}
