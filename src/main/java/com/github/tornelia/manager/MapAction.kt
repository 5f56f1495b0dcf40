/*
 * Describes map interactions, each carrying a LatLng; a starred place passes its own latLng to the
 * base class.
 */
package com.github.tornelia.manager

import com.github.tornelia.domain.model.Place
import com.google.android.gms.maps.model.LatLng

sealed class MapAction (val latLng: LatLng) {
    class MapLongClicked (latLng: LatLng) : MapAction(latLng)

    class CameraMoved (latLng: LatLng) : MapAction(latLng)

    class StarredClicked (val place: Place) : MapAction(place.latLng)
}
