/*
 * Declares the operations callers use to drive a map: drawing and clearing routes, showing place
 * and label pins, moving the camera, toggling interaction and style, and initialize, which hands
 * over the GoogleMap and the callback that receives MapAction events.
 */
package com.github.tornelia.manager

import android.location.Location
import androidx.annotation.RawRes
import com.github.tornelia.domain.model.LabelType
import com.github.tornelia.domain.model.Place
import com.github.tornelia.domain.model.RouteDomain
import com.github.tornelia.ui.widget.NavigationInput
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng

interface GoogleMapManagerIF {

    fun showRoute(route: RouteDomain)

    fun clearRoute(trigger: Unit)

    fun moveToLocation(location: Location?)

    fun moveCamera(latLng: LatLng, animate: Boolean)

    fun removeLabelMarkers(vararg labelTypes: LabelType)

    fun animateToLocation(location: Location?)

    fun focusPlace(place: Place)

    fun setInteractionEnabled(enabled: Boolean)

    fun showPlaces(places: List<Place>)

    fun showNavigation(navigationInput: NavigationInput)

    fun initialize(googleMap: GoogleMap, callback: (MapAction) -> Boolean)

    fun setMapStyle(@RawRes styleRes: Int)

}
