package com.github.tornelia.manager

import android.Manifest
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Looper.getMainLooper
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.github.tornelia.R
import com.github.tornelia.domain.model.LabelType
import com.github.tornelia.domain.model.Place
import com.github.tornelia.domain.model.RouteDomain
import com.github.tornelia.ui.OnMapAndViewReadyListener
import com.github.tornelia.ui.main.MapThemeSelector
import com.github.tornelia.ui.widget.NavigationInput
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.Dot
import com.google.android.gms.maps.model.Gap
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class GoogleMapManagerTest {

    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    private val manager = GoogleMapManager(activity)
    private val actions = mutableListOf<MapAction>()

    // The map fragment is shown; once its map and layout are ready the manager takes the map.
    private fun ready(): GoogleMap {
        val fragment = SupportMapFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val listener = OnMapAndViewReadyListener(fragment, object : OnMapAndViewReadyListener.OnGlobalLayoutAndMapReadyListener {
            override fun onMapAndViewReady(googleMap: GoogleMap) = manager.initialize(googleMap) { actions.add(it) }
        })
        shadowOf(getMainLooper()).idle()
        return listener.map!!
    }

    private fun place(title: String, lat: Double, label: LabelType = LabelType.Undefine) =
        Place(title = title, address = "", latitude = lat, longitude = 1.0, labelTypeIndex = label.ordinal)

    private fun route(mode: String, polyline: String) = RouteDomain(100, 60, mode, polyline, 9.0, 9.0, "k", "t")

    private fun raw(id: Int) = activity.resources.openRawResource(id).bufferedReader().readText()

    @Test
    fun showsHomeWorkAndStarredPlacesAndReportsTheirClicks() {
        val map = ready()
        manager.focusPlace(place("a", 1.0, LabelType.Home))
        manager.focusPlace(place("b", 2.0, LabelType.Home))
        manager.focusPlace(place("c", 3.0, LabelType.Work))
        manager.showPlaces(listOf(place("d", 4.0), place("e", 5.0)))
        manager.showPlaces(listOf(place("f", 6.0)))
        assertEquals(listOf("Home", "Work", "f"), map.markers.map { it.title })
        assertEquals(LatLng(3.0, 1.0), map.cameraPosition.target)

        manager.setInteractionEnabled(true)
        assertTrue(map.markerClickListener!!.onMarkerClick(map.markers[2]))
        assertEquals("f", (actions.last() as MapAction.StarredClicked).place.title)
        assertEquals("Marked Location", map.markers.last().title)
    }

    @Test
    fun longPressMarksOnePlaceOnlyWhileInteractionIsEnabled() {
        val map = ready()
        map.longClickListener!!.onMapLongClick(LatLng(1.0, 2.0))
        assertTrue(map.markers.isEmpty())
        assertEquals(1, actions.size)

        manager.setInteractionEnabled(true)
        map.longClickListener!!.onMapLongClick(LatLng(3.0, 4.0))
        map.longClickListener!!.onMapLongClick(LatLng(5.0, 6.0))
        assertEquals(listOf(LatLng(5.0, 6.0)), map.markers.map { it.position })
        assertEquals(LatLng(5.0, 6.0), (actions.last() as MapAction.MapLongClicked).latLng)
    }

    @Test
    fun carRouteDrawsBorderAndFillAndFitsTheCamera() {
        val map = ready()
        manager.showRoute(route("car", "BFoz5xJ67i1B1B7PzIhaxL7Y"))
        val (border, fill) = map.polylines
        val points = listOf(LatLng(50.10228, 8.69821), LatLng(50.10201, 8.69567), LatLng(50.10063, 8.6915), LatLng(50.09878, 8.68752))
        assertEquals(points, border.points)
        assertEquals(points, fill.points)
        assertEquals(listOf(20f, 14f), listOf(border.width, fill.width))
        assertEquals(ContextCompat.getColor(activity, R.color.colorPolyline), fill.color)
        assertEquals(50.10053, map.cameraPosition.target.latitude, 1e-9)
        assertEquals(8.692865, map.cameraPosition.target.longitude, 1e-9)
        assertEquals(LatLng(9.0, 9.0), map.markers.single().position)
    }

    @Test
    fun walkingRouteIsDottedAndAShownRouteStaysDuringNavigation() {
        val map = ready()
        manager.showRoute(route("pedestrian", "BG_50ygCgwwsgJ_wTgxT"))
        val line = map.polylines.single()
        assertEquals(listOf(LatLng(-33.86, 151.2), LatLng(-33.87, 151.21)), line.points)
        assertTrue(line.pattern!![0] is Gap && line.pattern!![1] is Dot)

        manager.showNavigation(NavigationInput(route("car", "BFoz5xJ67i1B1B7PzIhaxL7Y")))
        assertEquals(listOf(line), map.polylines)
        manager.clearRoute(Unit)
        manager.showNavigation(NavigationInput(route("car", "BFoz5xJ67i1B1B7PzIhaxL7Y")))
        assertEquals(2, map.polylines.size)
    }

    @Test
    fun appliesTheChosenMapStyle() {
        val map = ready()
        assertEquals(raw(R.raw.map_standard_theme), map.mapStyle!!.json)
        manager.setMapStyle(runBlocking { MapThemeSelector()(true, false) })
        assertEquals(raw(R.raw.map_night_theme), map.mapStyle!!.json)
    }

    @Test
    fun movesTheCameraToTheDeviceLocationCachedOrFresh() {
        shadowOf(activity.application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val map = ready()
        assertTrue(map.isMyLocationEnabled())
        val locationManager = shadowOf(activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
        val provider = LocationProvider(activity)
        val fresh = CoroutineScope(Dispatchers.Unconfined).async { provider.getLastLocationSuspend() }
        shadowOf(getMainLooper()).idle()
        assertFalse(fresh.isCompleted)
        locationManager.simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 1.5; longitude = 2.5 })
        shadowOf(getMainLooper()).idle()
        assertTrue(locationManager.getLocationUpdateListeners().isEmpty())

        manager.animateToLocation(fresh.getCompleted())
        assertEquals(LatLng(1.5, 2.5), map.cameraPosition.target)
        locationManager.setLastKnownLocation(LocationManager.GPS_PROVIDER, Location(LocationManager.GPS_PROVIDER).apply { latitude = 3.0 })
        val cached = CoroutineScope(Dispatchers.Unconfined).async { provider.getLastLocationSuspend() }
        shadowOf(getMainLooper()).idle()
        manager.moveToLocation(cached.getCompleted())
        assertEquals(LatLng(3.0, 0.0), map.cameraPosition.target)
    }
}
