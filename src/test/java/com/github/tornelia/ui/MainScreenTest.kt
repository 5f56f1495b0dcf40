/*
 * Drives the map screen through MainActivity as a user would: map listeners are called directly,
 * and the app's views are found by id and clicked. Nearly every step waits with until, which
 * advances the main looper's clock 20 ms per round so delayed sheets and posted work run.
 * openInParis places the GPS at one Paris point and makes the repository's Geocoder name every
 * point Paris, Rue de Rivoli, which is why long-pressed places are titled Paris.
 */
package com.github.tornelia.ui

import android.Manifest
import android.app.AppOpsManager
import android.app.Notification
import android.content.pm.PackageManager
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.os.Process
import android.provider.Settings as AndroidSettings
import android.view.View
import android.view.ViewGroup
import android.widget.Chronometer
import android.widget.TextView
import android.widget.ViewAnimator
import androidx.recyclerview.widget.RecyclerView
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.github.tornelia.Device
import com.github.tornelia.R
import com.github.tornelia.core.extension.formatDuration
import com.github.tornelia.core.extension.formatLength
import com.github.tornelia.data.preference.Settings
import com.github.tornelia.data.repository.PlaceRepositoryImpl
import com.github.tornelia.domain.model.Place
import com.github.tornelia.domain.model.RecentType
import com.github.tornelia.manager.MockGPSWork
import com.github.tornelia.manager.ShadowTestProviders
import com.github.tornelia.ui.main.MainFragment
import com.github.tornelia.ui.settings.SettingActivity
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import java.time.Duration
import java.util.Locale
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** The map screen from the launcher activity on: the map long-pressed through its listener, the app's own views clicked. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowTestProviders::class])
class MainScreenTest {

    /**
     * Set by open; every getter below reads through it, so none may be used before open.
     */
    private lateinit var controller: ActivityController<MainActivity>
    private val activity get() = controller.get()
    private val main get() = activity.supportFragmentManager.findFragmentById(R.id.fragment_container) as MainFragment
    /**
     * Set by the getMapAsync callback in open; reading it before that callback runs throws.
     */
    private lateinit var map: GoogleMap
    private val app get() = Device.app

    /**
     * dashboard false skips the wait for screen 1, for devices where permissions keep the map
     * away.
     */
    private fun open(dashboard: Boolean = true) {
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        (main.childFragmentManager.findFragmentById(R.id.map_fragment) as SupportMapFragment).getMapAsync { map = it }
        // Index 1 of view_animator_main is the dashboard; the tests also use 0 for the permission
        // page, 2 for picking a location and 3 for navigation.
        if (dashboard) until { screen == 1 }
    }

    @After
    fun stop() = MockGPSWork.cancel(app)

    /** Like Device.until, with the clock running: sheets show after a delay. */
    private fun until(check: () -> Boolean) = Device.until { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); check() }
    /**
     * With inside 0 the whole window is searched, else only the view with that id, so ids repeated
     * across sheets find the intended one.
     */
    private fun <V : View> view(id: Int, inside: Int = 0): V =
        (if (inside == 0) activity.window.decorView else view<View>(inside)).findViewById(id)
    /**
     * Clicks only once the view is shown; a view not found yet makes the check throw, which until
     * counts as false.
     */
    private fun click(id: Int, inside: Int = 0) = until { view<View>(id, inside)?.isShown == true }.also { view<View>(id, inside).performClick() }
    private fun text(id: Int, inside: Int = 0) = view<TextView>(id, inside).text.toString()
    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()
    /**
     * check fails the test when performClick returns false, meaning no click listener ran.
     */
    private fun View.click(id: Int) = check(findViewById<View>(id).performClick())
    /**
     * The row's holder exists only once the list has laid it out; the !! throws before then, which
     * until tolerates.
     */
    private fun View.row(list: Int, at: Int) = findViewById<RecyclerView>(list).findViewHolderForAdapterPosition(at)!!.itemView
    private fun label(id: Int) = view<ViewGroup>(id).getChildAt(0).performClick()
    private val screen get() = view<ViewAnimator>(R.id.view_animator_main).displayedChild
    private val camera get() = map.cameraPosition.target
    private fun panAway() = map.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(10.0, 20.0), 10f))
    private val locations get() = app.getSystemService(LocationManager::class.java)
    private fun gps() = locations.getLastKnownLocation(LocationManager.GPS_PROVIDER)
    /**
     * single throws unless exactly one MockGPSWork exists, so it is read only after a route was
     * started.
     */
    private fun work() = WorkManager.getInstance(app).getWorkInfosByTag("MockGPSWork").get().single().state
    private val places get() = main.viewModel.placeRepository

    /** A device at the Hotel de Ville, whose geocoding service calls any point Paris, Rue de Rivoli. */
    private fun openInParis() {
        Device.prepare()
        // The location is set before open, so the map opens on it.
        shadowOf(locations).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 48.8566; longitude = 2.3522 })
        open()
        // The Geocoder is private to PlaceRepositoryImpl; its shadow then returns this one address
        // for any coordinates.
        val geocoder = PlaceRepositoryImpl::class.java.getDeclaredField("geocoder").apply { isAccessible = true }.get(places)
        shadowOf(geocoder as Geocoder).setFromLocation(listOf(Address(Locale.US).apply { locality = "Paris"; setAddressLine(0, "Rue de Rivoli") }))
    }

    /** Long-press on the Louvre: its detail sheet. */
    private fun holdOnTheLouvre() {
        // The listener the screen registered is called directly with the Louvre's coordinates.
        map.longClickListener!!.onMapLongClick(LatLng(48.8606, 2.3376))
        // The null-safe chain lets until retry while the sheet does not exist yet.
        until { main.detailBottomSheet?.run { isShown && text(R.id.tv_title) == "Paris" } == true }
    }

    /** Once shown, a tap on close puts the sheet below the screen while the dashboard peeks. */
    private fun close(sheet: View, id: Int) {
        // One second lets the show animation end before close is tapped; the second lets the hide
        // finish before positions are measured.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        sheet.click(id)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val dashboard = main.dashboardBottomSheet!!
        // Hidden means the sheet's top is at or below its parent's height; peeking means the
        // dashboard's top is still above it.
        assertEquals(listOf(true, true), listOf(sheet.top >= (sheet.parent as View).height, dashboard.top < (dashboard.parent as View).height))
    }

    @Test
    fun withoutPermissionItAsksForItAndForMockLocation() {
        Device.prepare()
        // Fine location denied and mock location errored, the screen must stop at the permission
        // page, index 0.
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val ops = shadowOf(app.getSystemService(AppOpsManager::class.java))
        ops.setMode(AppOpsManager.OPSTR_MOCK_LOCATION, Process.myUid(), app.packageName, AppOpsManager.MODE_ERRORED)
        open(dashboard = false)
        until { screen == 0 }
        click(R.id.container, R.id.btn_permission)
        until { shadowOf(activity).lastRequestedPermission != null }
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.ACCESS_FINE_LOCATION), request.requestedPermissions.toList())
        // Denied for good: the app's own settings page, to allow it there.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        until { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(AndroidSettings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(activity).nextStartedActivity.action)
        // The mock button opens the developer settings, where the mock-location app is chosen.
        click(R.id.container, R.id.btn_mock)
        assertEquals(AndroidSettings.ACTION_APPLICATION_DEVELOPMENT_SETTINGS, shadowOf(activity).nextStartedActivity.action)
        // Back from the settings with both allowed, the map shows.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        ops.setMode(AppOpsManager.OPSTR_MOCK_LOCATION, Process.myUid(), app.packageName, AppOpsManager.MODE_ALLOWED)
        // Pausing and resuming makes the screen check both permissions again.
        controller.pause().resume()
        until { screen == 1 }
    }

    @Test
    fun myLocationMovesTheCameraToTheDevice() {
        openInParis()
        until { camera == LatLng(48.8566, 2.3522) } // the map opens there
        panAway()
        click(R.id.btn_near_me, R.id.view_main_action)
        until { camera == LatLng(48.8566, 2.3522) }
    }

    @Test
    fun longPressShowsThePlaceAndTeleportHoldsItUntilStopped() {
        openInParis()
        holdOnTheLouvre()
        // Coordinates show with five decimals, so 48.8606 reads 48.86060.
        assertEquals(listOf("Rue de Rivoli", "48.86060", "2.33760"),
            listOf(R.id.tv_address, R.id.tv_latitude, R.id.tv_longitude).map { main.detailBottomSheet!!.text(it) })
        click(R.id.btn_teleport)
        // Teleport starts the mock: the stop button appears and the GPS reports the Louvre.
        until { view<View>(R.id.btn_stop).isShown && gps()?.latitude == 48.8606 }
        // The notification's Stop ends it, as the stop button does the next time.
        shadowOf(app).nextStartedService.getParcelableExtra("KEY_NOTIFICATION", Notification::class.java)!!.actions[0].actionIntent.send()
        // Stopping removes the test provider, which leaves no last GPS location.
        until { !view<View>(R.id.btn_stop).isShown && gps() == null }
        holdOnTheLouvre()
        click(R.id.btn_teleport)
        click(R.id.btn_stop)
        until { !view<View>(R.id.btn_stop).isShown && gps() == null }
        // The stop button cancels the work instead of letting it succeed.
        assertEquals(WorkInfo.State.CANCELLED, work())
    }

    @Test
    fun directionsShowTheRouteWhichTheNavigationPanelFollows() {
        openInParis()
        holdOnTheLouvre()
        click(R.id.btn_directions)
        val directions = main.directionsBottomSheet!!
        until { directions.findViewById<View>(R.id.view_result).isShown } // the route has come
        assertEquals(2, map.polylines.size) // a car route: border and fill
        repeat(2) { // each close takes the route off the map, the second as the first
            directions.click(R.id.btn_close)
            until { map.polylines.isEmpty() }
            click(R.id.btn_directions)
            until { directions.findViewById<View>(R.id.view_result).isShown && map.polylines.size == 2 }
        }
        // Go switches to navigation, index 3, showing 60 km/h and the destination's title.
        click(R.id.btn_go)
        val nav = R.id.view_navigate
        until { screen == 3 && text(R.id.tv_speed, nav) == "60 km/h" && text(R.id.tv_title, nav) == "To Paris" }
        // The route id stored under routeMocked finds the route, whose formatted length and
        // duration must match the directions sheet.
        val route = runBlocking { main.viewModel.hereRepository.getRouteById(main.viewModel.dataStoreManager[Settings.routeMocked, ""]).first() }
        assertEquals(listOf(route.length.formatLength(), route.duration.formatDuration()),
            listOf(directions.text(R.id.tv_distance), directions.text(R.id.tv_duration)))
        // Replay: the route again from its first point, the distance from 0 m, the time anew.
        until { text(R.id.tv_percent, nav) == "16 m" }
        val started = view<Chronometer>(R.id.tv_time, nav).base
        val reported = mutableListOf<Location>()
        // Records every GPS location, so the jump back to the route's first point is seen even
        // once later reports move on.
        locations.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0f, reported::add, Looper.getMainLooper())
        click(R.id.btn_refresh, nav)
        until { text(R.id.tv_percent, nav) == "0 m" && reported.any { it.distanceTo(Location("").apply { latitude = 48.8566; longitude = 2.3522 }) < 0.5 } }
        // One report later the distance is 16 m again and the chronometer's base is later, so the
        // time restarted.
        until { text(R.id.tv_percent, nav) == "16 m" && screen == 3 && view<Chronometer>(R.id.tv_time, nav).base > started }
        click(R.id.btn_play_or_pause, nav)
        // Pausing relabels the button Play and sets the status to stop; playing again reverses
        // both.
        until { text(R.id.label_play_or_pause, nav) == "Play" && text(R.id.tv_status, nav) == "stop" }
        click(R.id.btn_play_or_pause, nav)
        until { text(R.id.label_play_or_pause, nav) == "Pause" && text(R.id.tv_status, nav) == "running" }
        panAway()
        // Near me stands above the footer, which is drawn over what it covers.
        val (button, footer) = listOf(R.id.btn_near_me, R.id.view_navigate_footer).map { IntArray(2).also(view<View>(it, nav)::getLocationOnScreen)[1] }
        assertTrue(button + view<View>(R.id.btn_near_me, nav).height <= footer)
        click(R.id.btn_near_me, nav)
        // A latitude above 48.8 shows the camera left the panned-away point at 10, 20 and came
        // back near the route.
        until { camera.latitude > 48.8 }
        click(R.id.btn_end, nav)
        until { screen == 1 }
        assertEquals(WorkInfo.State.CANCELLED, work())
    }

    @Test
    fun placesArePickedOnTheMap() {
        openInParis()
        val pick = R.id.view_pick_location
        // A place's location edited on the map.
        holdOnTheLouvre()
        // Edit location opens the picker, screen 2, centred on the place with its centre pin.
        click(R.id.btn_edit_location)
        until { screen == 2 && view<View>(R.id.img_center_point).isShown && camera == LatLng(48.8606, 2.3376) }
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(48.87, 2.29), 15f))
        // The move listener is called by hand so the picker reads the camera's new centre.
        map.cameraMoveListener!!.onCameraMove()
        until { text(R.id.tv_latitude, pick) == "48.87000" }
        click(R.id.btn_save, pick)
        until { screen == 1 && main.detailBottomSheet!!.text(R.id.tv_latitude) == "48.87000" }
        close(main.detailBottomSheet!!, R.id.btn_close)
        // Home chosen on the map from its search sheet: the Louvre, then near me.
        label(R.id.label_home)
        click(R.id.btn_choose_on_map)
        until { screen == 2 }
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(48.8606, 2.3376), 15f))
        map.cameraMoveListener!!.onCameraMove()
        until { text(R.id.tv_latitude, pick) == "48.86060" && text(R.id.tv_address, pick) == "Rue de Rivoli" }
        click(R.id.btn_near_me, pick)
        until { camera == LatLng(48.8566, 2.3522) }
        map.cameraMoveListener!!.onCameraMove()
        until { text(R.id.tv_latitude, pick) == "48.85660" }
        click(R.id.btn_save, pick)
        // Home is saved with the geocoded title Paris, and the search sheet shows again.
        until { screen == 1 && places.getHomePlace().value?.title == "Paris" && main.searchBottomSheet!!.isShown }
        close(main.searchBottomSheet!!, R.id.tv_cancel)
        // The summary shows latitude and longitude to five decimals, joined by " - ".
        assertEquals("48.85660 - 2.35220", view<View>(R.id.label_home).text(R.id.tv_summary))
        // Deleted under More labels.
        label(R.id.label_more)
        val labels = main.moreLabelBottomSheet!!
        until { labels.text(R.id.tv_summary_home) == "48.85660 - 2.35220" }
        labels.click(R.id.btn_home_delete)
        // Deleting clears Home in the repository, and the sheet falls back to Set location.
        until { places.getHomePlace().value == null && labels.text(R.id.tv_summary_home) == "Set location" }
        close(labels, R.id.btn_close)
    }

    @Test
    fun favouriteIsStarredOnTheMapAndDeletedUnderMoreLabels() {
        openInParis()
        holdOnTheLouvre()
        val detail = main.detailBottomSheet!!
        detail.click(R.id.view_favorite)
        until { detail.text(R.id.label_favorite) == "Remove from Favorites" }
        close(detail, R.id.btn_close)
        // Its star on the map opens it again.
        map.markerClickListener!!.onMarkerClick(map.markers.last { it.title == "Paris" })
        until { detail.top < (detail.parent as View).height && detail.text(R.id.label_favorite) == "Remove from Favorites" }
        close(detail, R.id.btn_close)
        label(R.id.label_more)
        // The favourites list's first row is the starred place.
        until { main.moreLabelBottomSheet?.row(R.id.rv_favorite, 0)?.text(R.id.tv_title) == "Paris" }
        main.moreLabelBottomSheet!!.row(R.id.rv_favorite, 0).click(R.id.btn_delete)
        until { places.getPlaces().value.isEmpty() && main.moreLabelBottomSheet!!.findViewById<View>(R.id.view_empty).isShown }
    }

    @Test
    fun recentsOpenDetailOrDirectionsAndAreCleared() {
        openInParis()
        runBlocking { // two places the app kept from earlier use, the newest last
            places.insertRecent(Place(1, "Paris", "Rue de Rivoli", 48.8606, 2.3376)).first()
            // Lyon is used at least 5 ms later, so it sorts as the newest.
            Thread.sleep(5)
            places.insertRecent(Place(2, "Lyon", "Rue Garibaldi", 45.76, 4.85).apply { recentType = RecentType.Directions }).first()
        }
        val dashboard = main.dashboardBottomSheet!!
        // Recents are newest first, so Paris sits at position 1.
        until { dashboard.row(R.id.rv_recent, 1).text(R.id.tv_title) == "Paris" }
        dashboard.row(R.id.rv_recent, 1).performClick()
        // Paris's entry opens the detail sheet, while Lyon's Directions type opens the directions
        // sheet.
        until { main.detailBottomSheet?.run { isShown && text(R.id.tv_address) == "Rue de Rivoli" } == true }
        main.detailBottomSheet!!.click(R.id.btn_close)
        dashboard.findViewById<View>(R.id.header_recent).click(R.id.tv_action)
        until { main.moreRecentBottomSheet?.row(R.id.rv_recent, 0)?.text(R.id.tv_title) == "Lyon" }
        main.moreRecentBottomSheet!!.row(R.id.rv_recent, 0).performClick()
        until { main.directionsBottomSheet?.run { isShown && text(R.id.tv_title) == "To Lyon" } == true }
        main.directionsBottomSheet!!.click(R.id.btn_close)
        until { main.moreRecentBottomSheet!!.isShown }
        main.moreRecentBottomSheet!!.click(R.id.btn_clear_all)
        // Clear all empties the repository's recents and shows the empty view.
        until { places.getRecents().value.isEmpty() && main.moreRecentBottomSheet!!.findViewById<View>(R.id.view_empty).isShown }
        close(main.moreRecentBottomSheet!!, R.id.btn_close)
    }

    @Test
    fun mapStyleFollowsTheSettings() {
        Device.prepare()
        open()
        val raw = { id: Int -> app.resources.openRawResource(id).bufferedReader().readText() }
        until { map.mapStyle?.json == raw(R.raw.map_night_theme_with_label) } // the defaults: dark, with features
        // Writing the setting to the data store is enough; the screen follows it and restyles the
        // map.
        runBlocking { main.viewModel.dataStoreManager[Settings.isShowFeatures] = false }
        until { map.mapStyle?.json == raw(R.raw.map_night_theme) }
    }

    @Test
    fun backTwiceExits() {
        Device.prepare()
        open()
        activity.onBackPressedDispatcher.onBackPressed()
        // The first back press only shows the toast and keeps the activity.
        until { ShadowToast.getTextOfLatestToast() == "Please click BACK again to exit" }
        assertFalse(activity.isFinishing)
        // Not again within 2 s: asked once more.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // Reset so the next wait sees a new toast and not the old one.
        ShadowToast.reset()
        activity.onBackPressedDispatcher.onBackPressed()
        until { ShadowToast.getTextOfLatestToast() != null }
        activity.onBackPressedDispatcher.onBackPressed()
        until { activity.isFinishing }
    }

    @Test
    fun settingsButtonOpensTheSettings() {
        Device.prepare()
        open()
        click(R.id.btn_info)
        // The info button starts SettingActivity; nextStartedActivity takes the recorded intent.
        assertEquals(SettingActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
