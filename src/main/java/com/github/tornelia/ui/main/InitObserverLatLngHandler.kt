/*
 * Moves the map camera to each emitted coordinate, always passing false as moveCamera's second
 * argument.
 */
package com.github.tornelia.ui.main

import com.google.android.gms.maps.model.LatLng

class InitObserverLatLngHandler(
    private val fragment: MainFragment,
): suspend (LatLng) -> Unit {
    override suspend fun invoke(latLng: LatLng) {
        fragment.googleMapManager.moveCamera(latLng, false)
    }
}
