package com.github.tornelia.ui.bottomsheet

import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.location.LocationManager.GPS_PROVIDER
import android.os.Looper.getMainLooper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.datastore.preferences.core.Preferences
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
import com.github.tornelia.ui.MainActivity
import com.github.tornelia.ui.main.MainFragment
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
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The bottom sheets' jobs from the launcher activity: the map long-pressed, the sheets' own views clicked. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowTestProviders::class])
class BottomSheetJobsTest {

    private val app = Device.prepare().apply {
        shadowOf(getSystemService(LocationManager::class.java))
            .simulateLocation(Location(GPS_PROVIDER).apply { latitude = 48.8566; longitude = 2.3522 })
    }
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    private val main = activity.supportFragmentManager.findFragmentById(R.id.fragment_container) as MainFragment
    private val vm = main.viewModel
    private val places = vm.placeRepository
    private lateinit var map: GoogleMap

    init {
        (main.childFragmentManager.findFragmentById(R.id.map_fragment) as SupportMapFragment).getMapAsync { map = it }
        // What the device's geocoding service answers for any point.
        val geocoder = PlaceRepositoryImpl::class.java.getDeclaredField("geocoder").apply { isAccessible = true }.get(places)
        shadowOf(geocoder as Geocoder).setFromLocation(listOf(Address(Locale.US).apply { locality = "Paris"; setAddressLine(0, "Rue de Rivoli") }))
        Device.until { map.longClickListener != null }
    }

    @After
    fun stop() = MockGPSWork.cancel(app)

    private val dashboard get() = main.dashboardBottomSheet!!
    private fun screen(id: Int) = main.requireView().findViewById<View>(id)
    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()
    private fun View.click(id: Int) = check(findViewById<View>(id).performClick())
    private fun View.row(list: Int, at: Int) = findViewById<RecyclerView>(list).findViewHolderForAdapterPosition(at)!!.itemView
    private fun View.label(id: Int) = findViewById<ViewGroup>(id).getChildAt(0).performClick()
    private fun setting(key: Preferences.Key<String>) = runBlocking { vm.dataStoreManager[key, ""] }
    /** Once shown (the clock runs for the slide), a tap on close puts the sheet below the screen while the dashboard peeks. */
    private fun close(sheet: View, id: Int) {
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1))
        sheet.click(id)
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(listOf(true, true), listOf(sheet.top >= (sheet.parent as View).height, dashboard.top < (dashboard.parent as View).height))
    }
    private fun work() = WorkManager.getInstance(app).getWorkInfosByTag("MockGPSWork").get().single()

    private fun longPress(): DetailBottomSheetView {
        map.longClickListener!!.onMapLongClick(LatLng(48.8606, 2.3376))
        Device.until { main.detailBottomSheet!!.run { isShown && text(R.id.tv_title) == "Paris" } }
        return main.detailBottomSheet!!
    }

    @Test
    fun longPressOpensDetailWithTheGeocodedPlace() {
        val detail = longPress()
        assertEquals(listOf("Rue de Rivoli", "48.86060", "2.33760"),
            listOf(R.id.tv_address, R.id.tv_latitude, R.id.tv_longitude).map { detail.text(it) })
    }

    @Test
    fun teleportFromDetailMocksThePlace() {
        longPress().click(R.id.btn_teleport)
        Device.until { work().state == WorkInfo.State.RUNNING && screen(R.id.btn_stop).isShown }
        assertEquals(listOf("48.8606:2.3376", "48.8606:2.3376"), listOf(setting(Settings.gpsMocked), setting(Settings.input)))
        Device.until { app.getSystemService(LocationManager::class.java).getLastKnownLocation(GPS_PROVIDER)!!.latitude == 48.8606 }
    }

    @Test
    fun favouriteToggleListsThePlaceUnderMoreLabelsWhereItIsDeleted() {
        val detail = longPress()
        detail.click(R.id.view_favorite)
        Device.until { detail.text(R.id.label_favorite) == "Remove from Favorites" }
        detail.click(R.id.btn_close)
        dashboard.label(R.id.label_more)
        Device.until { main.moreLabelBottomSheet!!.row(R.id.rv_favorite, 0).text(R.id.tv_title) == "Paris" }
        main.moreLabelBottomSheet!!.row(R.id.rv_favorite, 0).click(R.id.btn_delete)
        Device.until { places.getPlaces().value.isEmpty() && main.moreLabelBottomSheet!!.findViewById<View>(R.id.view_empty).isShown }
    }

    @Test
    fun homeIsSetBySearchAndChooseOnMapThenDeleted() {
        dashboard.label(R.id.label_home)
        Device.until { main.searchBottomSheet!!.isShown }
        main.searchBottomSheet!!.click(R.id.btn_choose_on_map)
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1)) // a search action waits 300 ms
        Device.until { screen(R.id.view_pick_location).isShown }
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(48.8606, 2.3376), 15f))
        map.cameraMoveListener!!.onCameraMove()
        Device.until { screen(R.id.view_pick_location).text(R.id.tv_address) == "Rue de Rivoli" }
        screen(R.id.view_pick_location).click(R.id.btn_save)
        Device.until { places.getOrigin().value?.title == "Paris" && main.searchBottomSheet!!.isShown }
        close(main.searchBottomSheet!!, R.id.tv_cancel)
        assertEquals("48.86060 - 2.33760", dashboard.findViewById<View>(R.id.label_home).text(R.id.tv_summary))
        dashboard.label(R.id.label_more)
        Device.until { main.moreLabelBottomSheet?.text(R.id.tv_summary_home) == "48.86060 - 2.33760" }
        main.moreLabelBottomSheet!!.click(R.id.btn_home_delete)
        Device.until { places.getOrigin().value == null && main.moreLabelBottomSheet!!.text(R.id.tv_summary_home) == "Set location" }
        close(main.moreLabelBottomSheet!!, R.id.btn_close)
    }

    @Test
    fun recentsOpenDetailOrDirectionsAndAreCleared() {
        runBlocking { // two places the app kept from earlier use, the newest last
            places.selectDestination(Place(1, "Paris", "Rue de Rivoli", 48.8606, 2.3376)).first()
            Thread.sleep(5)
            places.selectDestination(Place(2, "Lyon", "Rue Garibaldi", 45.76, 4.85).apply { recentType = RecentType.Directions }).first()
        }
        Device.until { dashboard.row(R.id.rv_recent, 1).text(R.id.tv_title) == "Paris" }
        dashboard.row(R.id.rv_recent, 1).performClick()
        Device.until { main.detailBottomSheet?.run { isShown && text(R.id.tv_address) == "Rue de Rivoli" } == true }
        main.detailBottomSheet!!.click(R.id.btn_close)
        dashboard.findViewById<View>(R.id.header_recent).click(R.id.tv_action)
        Device.until { main.moreRecentBottomSheet?.row(R.id.rv_recent, 0)?.text(R.id.tv_title) == "Lyon" }
        main.moreRecentBottomSheet!!.row(R.id.rv_recent, 0).performClick()
        Device.until { main.directionsBottomSheet?.run { isShown && text(R.id.tv_title) == "To Lyon" } == true }
        main.directionsBottomSheet!!.click(R.id.btn_close)
        Device.until { main.moreRecentBottomSheet!!.isShown }
        main.moreRecentBottomSheet!!.click(R.id.btn_clear_all)
        Device.until { places.getRecents().value.isEmpty() && main.moreRecentBottomSheet!!.findViewById<View>(R.id.view_empty).isShown }
        close(main.moreRecentBottomSheet!!, R.id.btn_close)
    }

    @Test
    fun directionsShowTheRouteAndGoDrivesIt() {
        longPress().click(R.id.btn_directions)
        val directions = main.directionsBottomSheet.also { Device.until { it!!.findViewById<View>(R.id.view_result).isShown } }!!
        directions.click(R.id.btn_go)
        Device.until { work().progress.getInt(MockGPSWork.KEY_SPEED, 0) == 60 && screen(R.id.view_navigate).isShown }
        val route = runBlocking { vm.hereRepository.getRouteById(setting(Settings.routeMocked)).first() }
        assertEquals(listOf(route.length.formatLength(), route.duration.formatDuration()),
            listOf(directions.text(R.id.tv_distance), directions.text(R.id.tv_duration)))
    }
}
