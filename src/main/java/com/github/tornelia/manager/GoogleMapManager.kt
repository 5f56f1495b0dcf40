/*
 * Wraps one GoogleMap so screens can draw routes, favourite-place pins and labelled pins and move
 * the camera. initialize must run first: it stores the map and the MapAction callback and
 * registers this object as the map's long-click, camera-move and marker-click listener. Most other
 * methods return early while no map is stored. Gestures reach the callback only while interaction
 * is enabled, but camera moves are always reported. With a FragmentActivity context it also
 * observes the activity lifecycle, so the my-location layer follows the permission on each resume.
 */
package com.github.tornelia.manager

import android.content.Context
import android.location.Location
import android.util.TypedValue
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.github.tornelia.R
import com.github.tornelia.domain.model.LabelType
import com.github.tornelia.domain.model.Place
import com.github.tornelia.domain.model.RouteDomain
import com.github.tornelia.ui.widget.NavigationInput
import com.github.tornelia.utils.Utils
import com.github.tornelia.utils.drawPolyline
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Dot
import com.google.android.gms.maps.model.Gap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PatternItem
import com.google.android.gms.maps.model.Polyline
import dagger.hilt.android.qualifiers.ActivityContext
import javax.inject.Inject
import kotlin.math.roundToInt

class GoogleMapManager
@Inject
constructor(
    @ActivityContext private val context: Context
) :
    GoogleMapManagerIF,
    GoogleMap.OnMapLongClickListener,
    GoogleMap.OnCameraMoveListener,
    LifecycleObserver,
    GoogleMap.OnMarkerClickListener {

    // Route lines currently on the map; both are null when no route is shown, which showNavigation
    // checks before drawing.
    private var borderPolyline: Polyline? = null
    private var fillPolyline: Polyline? = null
    // At most one pin per LabelType, because addLabelMarker removes a label's previous pin before
    // adding the new one.
    private val markersByLabel = mutableMapOf<LabelType, Marker>()
    // place marker -> Place mapping
    private val placeMarkers = mutableMapOf<Marker, Place>()
    private var googleMap: GoogleMap? = null
    private var callback: ((MapAction) -> Boolean)? = null
    // Starts false, so long clicks and place-marker clicks are ignored until
    // setInteractionEnabled(true).
    private var interactionEnabled = false


    // Any context that is not a FragmentActivity adds no observer, so onResume is never called.
    init {
        (context as? FragmentActivity)?.lifecycle?.addObserver(this)
    }

    override fun showRoute(route: RouteDomain) {
        val map = googleMap ?: return
        // Removes the previous route lines so routes never stack, then moves the Undefine pin to
        // the arrival point.
        clearRoute(Unit)
        markersByLabel[LabelType.Undefine]?.remove()
        addLabelMarker(LabelType.Undefine, LatLng(route.arrivalLat, route.arrivalLng), "Marked Location")
        val fillColor = ContextCompat.getColor(context, R.color.colorPolyline)
        val border = ContextCompat.getColor(context, R.color.colorPolylineBorder)
        val path = route.polyline
        // Only these two mode strings draw anything; any other mode leaves the lines null, so the
        // camera below stays put.
        when (route.mode) {
            "pedestrian" -> {
                // Walking routes are one dotted line built from the gap/dot pattern, with no fill
                // line.
                borderPolyline = drawPolyline(
                    map,
                    path,
                    border,
                    20f,
                    listOf(gapPattern, dotPattern)
                )
            }

            "car" -> {
                // The border call gets 20f and the fill call 14f, so 3f of border shows on each
                // side of the fill.
                borderPolyline = drawPolyline(
                    map,
                    path,
                    border,
                    20f,
                    null
                )

                fillPolyline = drawPolyline(
                    map,
                    path,
                    fillColor,
                    14f,
                    null
                )
            }
        }

        // Converts 20 dp to pixels for camera padding; for example, density 2.625 gives 52.5,
        // which rounds to 53.
        val padding = context.resources.displayMetrics.let { metrics ->
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                20f,
                metrics
            )
        }.roundToInt()
        // Fits the camera to every point of the drawn route; LatLngBounds.Builder.build needs at
        // least one included point.
        borderPolyline?.let { polyline ->
            val bounds = LatLngBounds.builder().apply {
                for (i in 0 until polyline.points.size) {
                    include(polyline.points[i])
                }
            }.build()
            map.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, padding))
        }
    }

    override fun moveToLocation(location: Location?) {
        if (location == null) return
        val latLng = LatLng(location.latitude, location.longitude)
        // Jumps without animation at DEFAULT_ZOOM; animateToLocation is the animated counterpart.
        moveCamera(latLng, false)
    }

    override fun moveCamera(latLng: LatLng, animate: Boolean) {
        val map = googleMap ?: return
        val update = CameraUpdateFactory.newLatLngZoom(latLng, DEFAULT_ZOOM)
        if (animate) {
            map.animateCamera(update)
        } else {
            map.moveCamera(update)
        }
    }

    // The long-pressed point replaces any existing Undefine pin before the callback is told.
    override fun onMapLongClick(latLng: LatLng) {
        if (interactionEnabled) {
            addLabelMarker(LabelType.Undefine, latLng, "Marked Location")
            callback?.invoke(MapAction.MapLongClicked(latLng))
        }
    }

    // The Unit argument carries no data; nulling both lines lets showNavigation draw again.
    override fun clearRoute(trigger: Unit) {
        borderPolyline?.remove()
        fillPolyline?.remove()
        borderPolyline = null
        fillPolyline = null
    }

    // googleMap is assigned in initialize before this listener is registered.
    override fun onCameraMove() {
        callback?.invoke(MapAction.CameraMoved(googleMap!!.cameraPosition.target))
    }

    override fun removeLabelMarkers(vararg labelTypes: LabelType) {
        labelTypes.forEach { markersByLabel[it]?.remove() }
    }

    override fun animateToLocation(location: Location?) {
        if (location == null) return
        val latLng = LatLng(location.latitude, location.longitude)
        moveCamera(latLng, true)
    }

    // Re-checks the permission on each resume, so a grant made while paused turns on the
    // my-location layer.
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        val map = googleMap ?: return
        val hasLocationPermission = Utils.hasLocationPermission(context)
        map.setMyLocationEnabled(hasLocationPermission)
    }

    // Returning true consumes the click, so the map skips its default info window and camera move.
    // That happens for every marker while interaction is disabled. With interaction enabled, a
    // label pin returns false and keeps the default.
    override fun onMarkerClick(marker: Marker): Boolean {
        if (interactionEnabled) {
            val place = placeMarkers[marker] ?: return false
            addLabelMarker(LabelType.Undefine, place.latLng, "Marked Location")
            callback?.invoke(MapAction.StarredClicked(place))
        }
        return true
    }

    // Pins the place under its own LabelType, replacing that label's previous pin, then jumps the
    // camera there.
    override fun focusPlace(place: Place) {
        val map = googleMap ?: return
        addLabelMarker(place.labelType, place.latLng, place.titleDisplay)
        val latLng = LatLng(place.latLng.latitude, place.latLng.longitude)
        val update = CameraUpdateFactory.newLatLngZoom(latLng, DEFAULT_ZOOM)
        map.moveCamera(update)
    }

    override fun setInteractionEnabled(enabled: Boolean) {
        interactionEnabled = enabled
    }

    override fun showPlaces(places: List<Place>) {
        val map = googleMap ?: return

        // keys is a live view of placeMarkers, so markers are taken off the map before clear()
        // empties it.
        val oldMarkers = placeMarkers.keys
        oldMarkers.forEach { it.remove() }
        placeMarkers.clear()

        places.forEach {
            val options = MarkerOptions()
                .position(it.latLng)
                .title(it.title)
                .icon(Utils.drawableToBitmapDescriptor(context, R.drawable.ic_pin_favorite))
            // A marker the map fails to create is skipped and never enters placeMarkers.
            val newMarker = map.addMarker(options) ?: return@forEach
            placeMarkers[newMarker] = it
        }
    }

    // An already drawn route is kept, even if this input holds a different one.
    override fun showNavigation(navigationInput: NavigationInput) {
        if (borderPolyline == null && fillPolyline == null) {
            showRoute(navigationInput.route)
        }
    }

    override fun initialize(googleMap: GoogleMap, callback: (MapAction) -> Boolean) {
        this.callback = callback
        this.googleMap = googleMap
        googleMap.uiSettings.apply {
            isCompassEnabled = false
            isMapToolbarEnabled = false
            isZoomControlsEnabled = false
        }
        val hasLocationPermission = Utils.hasLocationPermission(context)
        googleMap.setMyLocationEnabled(hasLocationPermission)
        googleMap.setOnMapLongClickListener(this)
        googleMap.setOnCameraMoveListener(this)
        googleMap.setOnMarkerClickListener(this)
        // Sends the starting camera target once, so the caller has a position before the user
        // moves the map.
        callback.invoke(MapAction.CameraMoved(googleMap.cameraPosition.target))
    }

    override fun setMapStyle(styleRes: Int) {
        val map = googleMap ?: return
        map.setMapStyle(MapStyleOptions.loadRawResourceStyle(context, styleRes))
    }

    // Dereferences googleMap directly, so initialize must have run. Home and Work get their own
    // icons; every other label uses the my-location icon.
    private fun addLabelMarker(label: LabelType, latLng: LatLng, title: String) {
        markersByLabel[label]?.remove()
        val resIcon = if (label == LabelType.Home) {
            R.drawable.ic_pin_home_location
        } else if (label == LabelType.Work) {
            R.drawable.ic_pin_work_location
        } else {
            R.drawable.ic_pin_my_location
        }
        val options = MarkerOptions()
            .position(latLng)
            .title(title)
            .icon(Utils.drawableToBitmapDescriptor(context, resIcon))
        val newMarker = googleMap!!.addMarker(options)
        if (newMarker != null) {
            markersByLabel[label] = newMarker
        }
    }

    companion object {
        private const val DEFAULT_ZOOM = 14f
        private val dotPattern: PatternItem = Dot()
        /**
         * Gap of 20f between the dots of the pedestrian route line.
         */
        private val gapPattern: PatternItem = Gap(20f)
    }
}
