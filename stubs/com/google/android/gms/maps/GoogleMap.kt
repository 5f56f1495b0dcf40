// Stand-in for the Google Maps SDK's GoogleMap, UiSettings and OnMapReadyCallback (the real renderer
// needs the Play services host). It keeps what the app sets (camera, markers, polylines, style,
// listeners, my-location flag) so a run can read it back, and a run drives the map by calling the
// stored listeners.
package com.google.android.gms.maps

import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions
import org.json.JSONArray

fun interface OnMapReadyCallback {
    fun onMapReady(googleMap: GoogleMap)
}

class UiSettings {
    var isCompassEnabled = true
    var isMapToolbarEnabled = true
    var isZoomControlsEnabled = false
    var isMyLocationButtonEnabled = true
}

class GoogleMap internal constructor(private val fragment: SupportMapFragment) {

    fun interface OnMapLongClickListener {
        fun onMapLongClick(latLng: LatLng)
    }

    fun interface OnCameraMoveListener {
        fun onCameraMove()
    }

    fun interface OnMarkerClickListener {
        fun onMarkerClick(marker: Marker): Boolean
    }

    val uiSettings = UiSettings()
    var cameraPosition = CameraPosition(LatLng(0.0, 0.0), 2f)
        private set
    val markers = mutableListOf<Marker>()
    val polylines = mutableListOf<Polyline>()
    var mapStyle: MapStyleOptions? = null
        private set
    var longClickListener: OnMapLongClickListener? = null
        private set
    var cameraMoveListener: OnCameraMoveListener? = null
        private set
    var markerClickListener: OnMarkerClickListener? = null
        private set
    private var myLocationEnabled = false

    fun isMyLocationEnabled() = myLocationEnabled

    fun setMyLocationEnabled(enabled: Boolean) {
        // No permission check, where the SDK throws SecurityException without location permission.
        myLocationEnabled = enabled
    }

    fun setOnMapLongClickListener(listener: OnMapLongClickListener?) {
        longClickListener = listener
    }

    fun setOnCameraMoveListener(listener: OnCameraMoveListener?) {
        cameraMoveListener = listener
    }

    fun setOnMarkerClickListener(listener: OnMarkerClickListener?) {
        markerClickListener = listener
    }

    /**
     * Stored camera listeners are not called here; the SDK fires onCameraMove as the camera moves.
     */
    fun moveCamera(update: CameraUpdate) {
        val view = fragment.view
        cameraPosition = update.apply(
            cameraPosition, view?.width ?: 0, view?.height ?: 0, view?.resources?.displayMetrics?.density ?: 1f
        )
    }

    // No animation here: the camera is at its end position at once.
    fun animateCamera(update: CameraUpdate) = moveCamera(update)

    fun addMarker(options: MarkerOptions): Marker? = Marker(options, markers).also { markers += it }

    fun addPolyline(options: PolylineOptions): Polyline = Polyline(options, polylines).also { polylines += it }

    // Like the SDK, a style that does not parse is refused and false returned.
    fun setMapStyle(style: MapStyleOptions?): Boolean {
        if (style != null) runCatching { JSONArray(style.json) }.getOrElse { return false }
        mapStyle = style
        return true
    }
}
