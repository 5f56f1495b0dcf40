/*
 * Holds back one callback until the map fragment's view has been laid out and the Google Map has
 * been delivered, in either order. The constructor checks the view size, registers for a layout
 * pass if needed, and requests the map asynchronously. Both callbacks share the two flags, and
 * whichever event arrives second calls onMapAndViewReady.
 */
package com.github.tornelia.ui

import android.view.View
import android.view.ViewTreeObserver
import com.github.tornelia.R
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.MapStyleOptions

class OnMapAndViewReadyListener(
    private val mapFragment: SupportMapFragment,
    private val toBeNotified: OnGlobalLayoutAndMapReadyListener
) : ViewTreeObserver.OnGlobalLayoutListener, OnMapReadyCallback {

    interface OnGlobalLayoutAndMapReadyListener {
        fun onMapAndViewReady(googleMap: GoogleMap)
    }

    private val fragmentView = mapFragment.view
    private var layoutReady = false
    private var mapReady = false

    var map: GoogleMap? = null

    init {
        // Wait for a layout pass only when the view exists but has not been measured yet
        if (fragmentView?.width != 0 && fragmentView?.height != 0) {
            // A null view also lands here, since null != 0 holds for both checks.
            layoutReady = true
        } else {
            // A zero width or height waits for the next layout pass, and onGlobalLayout then sets
            // the flag.
            fragmentView?.viewTreeObserver?.addOnGlobalLayoutListener(this)
        }

        // onMapReady reads layoutReady, which the size check above has already settled.
        mapFragment.getMapAsync(this)
    }

    override fun onMapReady(googleMap: GoogleMap) {
        googleMap.setMapStyle(
            MapStyleOptions.loadRawResourceStyle(
                mapFragment.requireContext(),
                R.raw.map_standard_theme
            )
        )
        val uiSettings = googleMap.uiSettings
        uiSettings.isMyLocationButtonEnabled = false
        // The map is stored before the flag so that a later onGlobalLayout has a map to hand on.
        map = googleMap
        mapReady = true
        if (layoutReady) {
            toBeNotified.onMapAndViewReady(googleMap)
        }
    }

    override fun onGlobalLayout() {
        // The listener is removed first so that it fires once; later layout passes would otherwise
        // notify again.
        fragmentView?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
        layoutReady = true
        if (mapReady) {
            map?.let { toBeNotified.onMapAndViewReady(it) }
        }
    }
}
