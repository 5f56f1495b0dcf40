/*
 * Looks up the Place at a coordinate through the view model's repository, runs the result through
 * transformLoading, and relays it.
 */
package com.github.tornelia.ui.main

import com.github.tornelia.domain.model.Place
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

suspend fun FlowCollector<Place>.transformLocationPlace(latLng: LatLng, viewModel: MainViewModel) {
    emitAll(
        with(viewModel) {
            placeRepository.findPlaceByLocation(latLng).transformLoading()
        }
    )
}
