// Stand-in for the Google Maps SDK's CameraUpdateFactory and CameraUpdate: each update computes the
// camera position it leads to.
package com.google.android.gms.maps

import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import kotlin.math.PI
import kotlin.math.ln
import kotlin.math.log2
import kotlin.math.min
import kotlin.math.tan

class CameraUpdate internal constructor(
    internal val apply: (camera: CameraPosition, width: Int, height: Int, density: Float) -> CameraPosition
)

object CameraUpdateFactory {

    @JvmStatic
    fun newLatLngZoom(latLng: LatLng, zoom: Float) = CameraUpdate { _, _, _, _ -> CameraPosition(latLng, zoom) }

    // Centres the bounds and, once the map has a size, takes the greatest zoom at which they fit
    // inside the padding (a world 256 dp wide at zoom 0, Mercator projection).
    @JvmStatic
    fun newLatLngBounds(bounds: LatLngBounds, padding: Int) = CameraUpdate { camera, width, height, density ->
        fun y(lat: Double) = ln(tan(PI / 4 + Math.toRadians(lat) / 2))
        val spanX = (bounds.northeast.longitude - bounds.southwest.longitude) / 360
        val spanY = (y(bounds.northeast.latitude) - y(bounds.southwest.latitude)) / (2 * PI)
        val zoom = min(
            log2((width - 2 * padding) / density / 256 / spanX),
            log2((height - 2 * padding) / density / 256 / spanY)
        ).coerceAtMost(21.0)
        // Before layout, width and height are 0 and the old zoom stays; the SDK throws then.
        CameraPosition(bounds.center, if (width > 2 * padding && height > 2 * padding) zoom.toFloat() else camera.zoom)
    }
}
