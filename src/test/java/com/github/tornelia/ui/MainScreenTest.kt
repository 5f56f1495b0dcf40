package com.github.tornelia.ui

import android.Manifest
import android.app.AppOpsManager
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.os.Process
import android.provider.Settings as AndroidSettings
import android.view.View
import android.widget.Chronometer
import android.widget.TextView
import android.widget.ViewAnimator
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.github.tornelia.Device
import com.github.tornelia.R
import com.github.tornelia.manager.ShadowTestProviders
import com.github.tornelia.ui.settings.SettingActivity
import com.github.tornelia.ui.widget.LabelView
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import java.time.Duration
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

/** The map screen from the launcher on, acted on as a user would. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowTestProviders::class])
class MainScreenTest {

    private lateinit var controller: ActivityController<MainActivity>
    private val activity get() = controller.get()
    private lateinit var map: GoogleMap
    private val app get() = Device.app

    private fun open(dashboard: Boolean = true) {
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = activity.supportFragmentManager.findFragmentById(R.id.fragment_container)!!
        (main.childFragmentManager.findFragmentById(R.id.map_fragment) as SupportMapFragment).getMapAsync { map = it }
        if (dashboard) until { screen == 1 }
    }

    /** Like Device.until, with the clock running: sheets show after a delay. */
    private fun until(check: () -> Boolean) = Device.until { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); check() }
    private fun <V : View> view(id: Int, inside: Int = 0): V =
        (if (inside == 0) activity.window.decorView else view<View>(inside)).findViewById(id)
    private fun click(id: Int, inside: Int = 0) = until { view<View>(id, inside)?.isShown == true }.also { view<View>(id, inside).performClick() }
    private fun text(id: Int, inside: Int = 0) = view<TextView>(id, inside).text.toString()
    private val screen get() = view<ViewAnimator>(R.id.view_animator_main).displayedChild
    private val camera get() = map.cameraPosition.target
    private fun panAway() = map.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(10.0, 20.0), 10f))
    private val locations get() = app.getSystemService(LocationManager::class.java)
    private fun work() = WorkManager.getInstance(app).getWorkInfosByTag("MockGPSWork").get().single().state

    /** A device at the Hotel de Ville. */
    private fun openInParis() {
        Device.prepare()
        shadowOf(locations).setLastKnownLocation(LocationManager.GPS_PROVIDER,
            Location(LocationManager.GPS_PROVIDER).apply { latitude = 48.8566; longitude = 2.3522; time = System.currentTimeMillis() })
        open()
    }

    /** Long-press on the Louvre: its detail sheet. */
    private fun holdOnTheLouvre() {
        map.longClickListener!!.onMapLongClick(LatLng(48.8606, 2.3376))
        until { text(R.id.tv_latitude, R.id.bottom_sheet) == "48.86060" }
    }

    @Test
    fun mapScreenOpensOnTheDashboardWithItsButtons() {
        Device.prepare()
        open()
        assertTrue(view<View>(R.id.view_dashboard).isShown)
        assertEquals(listOf(true, true, false), listOf(R.id.btn_info, R.id.btn_near_me, R.id.btn_stop).map { view<View>(it, R.id.view_main_action).isShown })
    }

    @Test
    fun withoutPermissionItAsksForItAndForMockLocation() {
        Device.prepare()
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
        click(R.id.container, R.id.btn_mock)
        assertEquals(AndroidSettings.ACTION_APPLICATION_DEVELOPMENT_SETTINGS, shadowOf(activity).nextStartedActivity.action)
        // Back from the settings with both allowed, the map shows.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        ops.setMode(AppOpsManager.OPSTR_MOCK_LOCATION, Process.myUid(), app.packageName, AppOpsManager.MODE_ALLOWED)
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
    fun teleportShowsStopWhichEndsIt() {
        openInParis()
        holdOnTheLouvre()
        click(R.id.btn_teleport)
        // The device reports the Louvre while the stop button shows.
        until { view<View>(R.id.btn_stop).isShown && locations.getLastKnownLocation(LocationManager.GPS_PROVIDER)?.latitude == 48.8606 }
        click(R.id.btn_stop)
        until { !view<View>(R.id.btn_stop).isShown }
        assertEquals(WorkInfo.State.CANCELLED, work())
    }

    @Test
    fun navigationPanelFollowsTheRoute() {
        openInParis()
        holdOnTheLouvre()
        click(R.id.btn_directions)
        until { view<View>(R.id.view_result).isShown } // the route has come
        click(R.id.btn_go)
        val nav = R.id.view_navigate
        until { screen == 3 && text(R.id.tv_speed, nav) == "60 km/h" && text(R.id.tv_title, nav) == "To Marked Location" }
        // Replay: the route again from its first point, the distance from 0 m, the time anew.
        until { text(R.id.tv_percent, nav) == "16 m" }
        val started = view<Chronometer>(R.id.tv_time, nav).base
        val reported = mutableListOf<Location>()
        locations.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0f, reported::add, Looper.getMainLooper())
        click(R.id.btn_refresh, nav)
        until { text(R.id.tv_percent, nav) == "0 m" && reported.any { it.distanceTo(Location("").apply { latitude = 48.8566; longitude = 2.3522 }) < 0.5 } }
        until { text(R.id.tv_percent, nav) == "16 m" && screen == 3 && view<Chronometer>(R.id.tv_time, nav).base > started }
        click(R.id.btn_play_or_pause, nav)
        until { text(R.id.label_play_or_pause, nav) == "Play" && text(R.id.tv_status, nav) == "stop" }
        click(R.id.btn_play_or_pause, nav)
        until { text(R.id.label_play_or_pause, nav) == "Pause" && text(R.id.tv_status, nav) == "running" }
        panAway()
        click(R.id.btn_near_me, nav)
        until { camera.latitude > 48.8 }
        click(R.id.btn_end, nav)
        until { screen == 1 }
        assertEquals(WorkInfo.State.CANCELLED, work())
    }

    @Test
    fun placesArePickedOnTheMap() {
        openInParis()
        val pick = R.id.view_pick_location
        // A place's location edited, then left as it was.
        holdOnTheLouvre()
        click(R.id.btn_edit_location)
        until { screen == 2 && view<View>(R.id.img_center_point).isShown && camera == LatLng(48.8606, 2.3376) }
        click(R.id.btn_cancel, pick)
        click(R.id.btn_close, R.id.bottom_sheet)
        // Home chosen on the map: the Louvre, then near me.
        view<LabelView>(R.id.label_home).binding.root.performClick()
        click(R.id.btn_choose_on_map)
        until { screen == 2 }
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(48.8606, 2.3376), 15f))
        map.cameraMoveListener!!.onCameraMove()
        until { text(R.id.tv_latitude, pick) == "48.86060" }
        click(R.id.btn_near_me, pick)
        until { camera == LatLng(48.8566, 2.3522) }
        map.cameraMoveListener!!.onCameraMove()
        until { text(R.id.tv_latitude, pick) == "48.85660" }
        click(R.id.btn_save, pick)
        until { screen == 1 && view<LabelView>(R.id.label_home).summary == "48.85660 - 2.35220" }
    }

    @Test
    fun backTwiceExits() {
        Device.prepare()
        open()
        activity.onBackPressedDispatcher.onBackPressed()
        until { ShadowToast.getTextOfLatestToast() == "Please click BACK again to exit" }
        assertFalse(activity.isFinishing)
        // Not again within 2 s: asked once more.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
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
        assertEquals(SettingActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
