package com.github.tornelia.ui.main

import android.Manifest
import android.app.AppOpsManager
import android.location.*
import android.os.Build
import android.os.Looper.getMainLooper
import android.os.Process
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.viewModelScope
import androidx.work.Data
import androidx.work.WorkInfo
import com.github.tornelia.R
import com.github.tornelia.core.base.IndicatorState
import com.github.tornelia.core.utils.NetworkHelper
import com.github.tornelia.data.DataGraph
import com.github.tornelia.data.await
import com.github.tornelia.data.preference.Settings
import com.github.tornelia.data.preference.dataStore
import com.github.tornelia.data.repository.PlaceRepositoryImpl
import com.github.tornelia.di.NetworkModule_ProvideRetrofitFactory
import com.github.tornelia.domain.model.*
import com.github.tornelia.domain.usecase.*
import com.github.tornelia.manager.*
import com.github.tornelia.manager.LocationProvider
import com.github.tornelia.ui.FakeRouteInput
import com.github.tornelia.ui.adapter.FavoriteAction
import com.github.tornelia.ui.bottomsheet.*
import com.github.tornelia.ui.main.BottomSheetState.*
import com.github.tornelia.ui.main.ViewAnimatorMain.BottomSheet
import com.github.tornelia.ui.main.ViewAnimatorMain.PickLocation
import com.github.tornelia.ui.widget.*
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.tasks.Tasks
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase
import java.time.Duration
import java.util.Locale
import java.util.UUID
import kotlinx.coroutines.*
import kotlinx.coroutines.flow.*
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** MainViewModel built as the DI graph builds it, driven through transform as MainFragment drives it. */
@RunWith(RobolectricTestRunner::class)
class MainViewModelTest {
    val graph = DataGraph()
    val app = graph.context.apply {
        shadowOf(this).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        shadowOf(getSystemService(LocationManager::class.java))
            .simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 48.8566; longitude = 2.3522 })
    }
    val store = graph.dataStoreManager
    val geocoder = Geocoder(app, Locale.getDefault())
    val places = PlaceRepositoryImpl(geocoder, graph.database.getPlaceDao(), graph.database.getRecentDao())
    val vm = MainViewModel(app, LocationProvider(app), places,
        graph.hereRepository(NetworkModule_ProvideRetrofitFactory.provideRetrofit(app, NetworkHelper.gson, NetworkHelper.loggingInterceptor)),
        PutDeviceUseCase(graph.deviceRepository), PutUserUseCase(graph.userRepository), store)

    fun <T> trigger() = MutableSharedFlow<T>(extraBufferCapacity = 16)
    val user = trigger<User>(); val mapReady = trigger<Unit>(); val fetch = trigger<Unit>()
    val permission = trigger<Unit>(); val back = trigger<Unit>(); val main = trigger<MainAction>()
    val pick = trigger<PickLocationAction>(); val navigation = trigger<NavigationAction>()
    val dashboard = trigger<DashboardAction>(); val moreLabel = trigger<MoreLabelAction>()
    val moreRecent = trigger<MoreRecentAction>(); val search = trigger<SearchAction>()
    val detail = trigger<DetailAction>(); val directions = trigger<DirectionsAction>()
    val map = trigger<MapAction>(); val work = trigger<WorkInfo>()
    val out = vm.transform(Main.Input(user, mapReady, fetch, permission, back, main, pick, navigation, dashboard,
        moreLabel, moreRecent, search, detail, directions, map, work))

    fun allowMocking(mode: Int) = shadowOf(app.getSystemService(AppOpsManager::class.java))
        .setMode(AppOpsManager.OPSTR_MOCK_LOCATION, Process.myUid(), "app.example.fakeroute", mode)
    init { allowMocking(AppOpsManager.MODE_ALLOWED) }

    @After
    fun close() {
        vm.viewModelScope.cancel()
        graph.database.close()
        setting { app.dataStore.edit { it.clear() } } // the settings store outlives the test
    }

    fun <T> Flow<T>.record() = mutableListOf<T>().also { list -> onEach { list += it }.launchIn(CoroutineScope(Dispatchers.Main.immediate)) }
    fun <T> MutableSharedFlow<T>.send(value: T) { idle(); tryEmit(value) }
    fun idle() = shadowOf(getMainLooper()).idleFor(Duration.ofMillis(10))
    fun until(ok: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!ok()) { check(System.currentTimeMillis() < end) { "timed out" }; idle(); Thread.sleep(2) }
    }
    val sheet get() = out.bottomSheetState.value
    val screen get() = out.viewAnimatorMainState.value
    val shown get() = (sheet as? Detail)?.place
    fun place(title: String, id: Long = 0) = Place(id, title, "$title street", 48.8606, 2.3376)
    fun work(state: WorkInfo.State) = work.send(WorkInfo(UUID.randomUUID(), state, Data.EMPTY, listOf(), Data.EMPTY, 0))
    fun setting(block: suspend () -> Unit) = runBlocking { block() }

    @Test
    fun startupLoadsUploadsAndChecksPermission() {
        await { places.selectOrigin(place("Home").apply { labelType = LabelType.Home }).first() }
        val centred = out.onMyLocationWithoutAnimate.record()
        allowMocking(AppOpsManager.MODE_ERRORED)
        setting { store[Settings.syncDevice] = false }
        fetch.send(Unit); mapReady.send(Unit); permission.send(Unit); user.send(User("order-1", "VN", "Vietnam", "10:00"))
        until { out.homeLabel.value?.title == "Home" && centred.isNotEmpty() && screen == ViewAnimatorMain.Permission }
        assertEquals(48.8566, centred[0]!!.latitude, 1e-9)
        until { runBlocking { store[Settings.syncDevice, false] } }
        val users = Firebase.firestore.collection(app.getString(R.string.root_collection)).document("app.example.fakeroute").collection("users")
        val id = Build.MODEL.lowercase().replace(" ", "") + "_" + graph.androidId
        assertEquals("order-1", await { Tasks.await(users.document(id).get()).getString("orderId") })
        allowMocking(AppOpsManager.MODE_ALLOWED)
        permission.send(Unit)
        until { screen == BottomSheet }
    }

    @Test
    fun longPressShowsTheGeocodedPlaceAndBackAsksAgainToExit() {
        shadowOf(geocoder).setFromLocation(listOf(Address(Locale.US).apply { locality = "Paris"; setAddressLine(0, "Rue de Rivoli") }))
        val drafts = out.onPlaceDraft.record(); val finish = out.onFinish.record()
        map.send(MapAction.MapLongClicked(LatLng(48.8606, 2.3376)))
        until { sheet is Detail }
        val shown = (sheet as Detail).place
        assertEquals(listOf("Paris", "Rue de Rivoli", true, 1160), listOf(shown.title, shown.address, shown.editable, shown.distance))
        assertEquals(listOf(shown), drafts)
        assertEquals(IndicatorState.Idle, vm.state.replayCache.last())
        back.send(Unit)
        until { finish.size == 1 }
        detail.send(DetailAction.Dismiss)
        until { sheet == Dashboard }
    }

    @Test
    fun sheetsCloseToTheirParentAndTheDashboardEmptiesTheStack() {
        dashboard.send(DashboardAction.MoreLabelTapped); until { sheet == MoreLabel }
        moreLabel.send(MoreLabelAction.HomeLabelTapped(null)); until { (sheet as? Search)?.labelType == LabelType.Home }
        search.send(SearchAction.Dismiss); until { sheet == MoreLabel }
        back.send(Unit); until { sheet == Dashboard }
        map.send(MapAction.StarredClicked(place("Park"))); until { sheet is Detail }
        map.send(MapAction.StarredClicked(place("Cafe"))); until { shown?.title == "Cafe" }
        detail.send(DetailAction.Dismiss); until { sheet == Dashboard }
    }

    @Test
    fun teleportIsRecentAndShowsStopWhileItRuns() {
        val teleports = out.onTeleport.record(); val states = out.onViewState.record()
        detail.send(DetailAction.Teleport(place("Louvre"))); fetch.send(Unit)
        until { teleports.size == 1 && out.recents.value.map { it.recentType } == listOf(RecentType.Detail) }
        setting { store[Settings.routeMocked] = ""; store[Settings.gpsMocked] = "48.8606,2.3376" }
        work(WorkInfo.State.RUNNING); until { states.last() == ViewState.FakeGPS }
        work(WorkInfo.State.CANCELLED); until { states.last() == ViewState.Normal }
    }

    @Test
    fun directionsRouteThenGoAndNavigation() {
        val results = out.onRouteResult.record(); val navigate = out.onNavigate.record()
        val pause = out.pauseTime.record(); val myLocation = out.onMyLocation.record()
        val louvre = place("Louvre")
        setting { store[Settings.drivingSpeed] = 50; store[Settings.pauseTime] = 0L }
        detail.send(DetailAction.Directions(louvre)); until { sheet is Directions }
        directions.send(DirectionsAction.FindRoute("Louvre", TransportMode.Car, louvre.destination)); until { results.size == 2 }
        val route = results[1].route!!
        assertEquals(listOf(RouteResult.Idle, "48.8566,2.3522-48.8606,2.3376-car"), listOf(results[0], route.key))
        directions.send(DirectionsAction.FindRoute("Nowhere", TransportMode.Car, "48.86")); until { results.size == 4 }
        assertEquals(RouteResult.Empty, results[3])
        directions.send(DirectionsAction.Go(louvre, route)); until { navigate.size == 1 }
        assertEquals(FakeRouteInput(route.key, MockType.DRIVING, route.polyline, 50), navigate[0])
        setting { store[Settings.routeMocked] = route.key }
        work(WorkInfo.State.RUNNING); until { (screen as? ViewAnimatorMain.NavigationView)?.navigationInput?.route == route }
        navigation.send(NavigationAction.ResumtOrPause); until { pause.last() != 0L }
        navigation.send(NavigationAction.ResumtOrPause); until { pause.last() == 0L }
        navigation.send(NavigationAction.NearMe); until { myLocation.size == 1 }
        work(WorkInfo.State.SUCCEEDED); until { screen == BottomSheet }
        directions.send(DirectionsAction.Dismiss); fetch.send(Unit)
        until { sheet == Dashboard && out.recents.value.map { it.recentType } == listOf(RecentType.Directions) }
    }

    @Test
    fun favouritesToggledOpenedAndRemoved() {
        fetch.send(Unit)
        detail.send(DetailAction.FavoriteToggle(place("Park")))
        until { out.favorites.value.map { it.title } == listOf("Park") && shown?.isFavorite == true }
        detail.send(DetailAction.Dismiss); dashboard.send(DashboardAction.MoreLabelTapped); until { sheet == MoreLabel }
        val park = out.favorites.value[0]
        moreLabel.send(MoreLabelAction.CellTapped(FavoriteAction.ItemTapped(park))); until { shown == park }
        detail.send(DetailAction.Dismiss); until { sheet == MoreLabel }
        moreLabel.send(MoreLabelAction.CellTapped(FavoriteAction.DeleteTapped(park))); until { out.favorites.value.isEmpty() }
        moreLabel.send(MoreLabelAction.Dismiss); until { sheet == Dashboard }
    }

    @Test
    fun homeLabelChosenOnTheMapSavedOpenedAndDeleted() {
        val chosen = out.onPlaceChosen.record()
        fetch.send(Unit)
        dashboard.send(DashboardAction.HomeLabelTapped(null)); until { (sheet as? Search)?.labelType == LabelType.Home }
        search.send(SearchAction.ChooseOnMap(LabelType.Home))
        until { (screen as? PickLocation)?.pickInput == PickInput(null, LabelType.Home) }
        map.send(MapAction.CameraMoved(LatLng(48.87, 2.29))); until { chosen.last()?.latitude == 48.87 }
        pick.send(PickLocationAction.Save(LabelType.Home))
        until { out.homeLabel.value?.latitude == 48.87 && screen == BottomSheet }
        dashboard.send(DashboardAction.HomeLabelTapped(out.homeLabel.value)); until { shown?.labelType == LabelType.Home }
        moreLabel.send(MoreLabelAction.DeleteLabelTapped(out.homeLabel.value)); until { out.homeLabel.value == null }
    }

    @Test
    fun myLocationAndEditingAPlaceOnTheMap() {
        val myLocation = out.onMyLocation.record()
        main.send(MainAction.MyLocation); until { myLocation.size == 1 }
        map.send(MapAction.MapLongClicked(LatLng(48.85, 2.35))); until { sheet is Detail }
        detail.send(DetailAction.EditLocation); until { (screen as? PickLocation)?.pickInput?.place?.latitude == 48.85 }
        pick.send(PickLocationAction.NearMe); until { myLocation.size == 2 }
        map.send(MapAction.CameraMoved(LatLng(48.84, 2.34))); until { vm.selectedPlace.value?.latitude == 48.84 }
        pick.send(PickLocationAction.Save(LabelType.Undefine))
        until { shown?.run { latitude == 48.84 && !editable } == true && screen == BottomSheet }
        detail.send(DetailAction.EditLocation); until { screen is PickLocation }
        pick.send(PickLocationAction.Cancel); until { screen == BottomSheet }
    }

    @Test
    fun recentsOpenAndAreCleared() {
        await { places.selectDestination(place("Park", id = 1)).first() }
        await { places.selectDestination(place("Cafe", id = 2).apply { recentType = RecentType.Directions }).first() }
        fetch.send(Unit); until { out.recents.value.size == 2 }
        val (cafe, park) = out.recents.value
        dashboard.send(DashboardAction.CellTapped(cafe)); until { (sheet as? Directions)?.place?.title == "Cafe" }
        directions.send(DirectionsAction.Dismiss); dashboard.send(DashboardAction.MoreRecentTapped); until { sheet == MoreRecent }
        moreRecent.send(MoreRecentAction.CellTapped(park)); until { shown?.title == "Park" }
        detail.send(DetailAction.Dismiss); until { sheet == MoreRecent }
        moreRecent.send(MoreRecentAction.ClearAll); moreRecent.send(MoreRecentAction.Dismiss)
        until { out.recents.value.isEmpty() && sheet == Dashboard }
    }

    @Test
    fun mapThemeFollowsTheSettings() {
        setting { store[Settings.isDarkTheme] = true; store[Settings.isShowFeatures] = true }
        val themes = out.onMapTheme.record()
        until { themes.lastOrNull() == R.raw.map_night_theme_with_label }
        setting { store[Settings.isShowFeatures] = false }
        until { themes.last() == R.raw.map_night_theme }
    }
}
