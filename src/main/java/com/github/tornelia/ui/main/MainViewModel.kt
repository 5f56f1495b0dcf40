/*
 * Holds the main screen's state and turns the UI's trigger flows into changes of that state.
 * transform builds one pipeline per user action from the small Flow and collector classes in this
 * package, merges them and launches the result in viewModelScope, so the pipelines live as long as
 * the view model. The pipelines all write into the shared state declared here: chiefly
 * viewAnimatorState for the screen shown, and bottomSheetState with bottomSheetStack for the sheet
 * shown. Main.Output then exposes that state together with repository and settings flows. Each
 * call of transform launches another full set of pipelines alongside any earlier set.
 */
package com.github.tornelia.ui.main

import android.content.Context
import android.location.Location
import androidx.lifecycle.viewModelScope
import com.github.tornelia.core.base.BaseViewModel
import com.github.tornelia.core.extension.mapToVoid
import com.github.tornelia.data.preference.DataStoreManager
import com.github.tornelia.data.preference.Settings
import com.github.tornelia.domain.model.LabelType
import com.github.tornelia.domain.model.Place
import com.github.tornelia.domain.repository.HereRepository
import com.github.tornelia.domain.repository.PlaceRepository
import com.github.tornelia.domain.repository.RouteRequest
import com.github.tornelia.domain.usecase.PutDeviceUseCase
import com.github.tornelia.domain.usecase.PutUserUseCase
import com.github.tornelia.manager.LocationProvider
import com.github.tornelia.ui.FakeRouteInput
import com.github.tornelia.ui.bottomsheet.DirectionsAction
import com.github.tornelia.ui.bottomsheet.RouteResult
import com.github.tornelia.ui.widget.NavigationAction
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.Stack
import javax.inject.Inject
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transform

@HiltViewModel
class MainViewModel @Inject constructor(
    @ApplicationContext val context: Context,
    val locationProvider: LocationProvider,
    val placeRepository: PlaceRepository,
    val hereRepository: HereRepository,
    private val putDeviceUseCase: PutDeviceUseCase,
    private val putUserUseCase: PutUserUseCase,
    val dataStoreManager: DataStoreManager
) : BaseViewModel() {

    /**
     * Starts on the permission screen; the permission-check pipeline in transform moves it to the
     * bottom sheet once the location permission and mock location both hold.
     */
    val viewAnimatorState = MutableStateFlow<ViewAnimatorMain>(ViewAnimatorMain.Permission)
    /**
     * Starts at the dashboard; every emission of Dashboard also clears bottomSheetStack, through
     * the onEach in transform.
     */
    val bottomSheetState = MutableStateFlow<BottomSheetState>(BottomSheetState.Dashboard)

    /** The sheets opened over the dashboard, the shown one on top. */
    val bottomSheetStack = Stack<BottomSheetState>()
    /**
     * One buffer slot with DROP_OLDEST means an emit never suspends and a slow collector sees only
     * the newest pending place; with no subscriber the value is lost, as there is no replay.
     */
    val placeEvents = MutableSharedFlow<Place>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    /**
     * Exposed as onFinish, with the same buffering rules as placeEvents.
     */
    val finishEvents = MutableSharedFlow<Unit>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    val lastLocation = Location("")
    /**
     * Written by the detail and camera pipelines in transform and exposed as onPlaceChosen;
     * mapLabel changes the held Place itself rather than setting a new one.
     */
    val selectedPlace = MutableStateFlow<Place?>(null)
    /**
     * One buffer slot with the default SUSPEND overflow, so a second emit suspends while a
     * subscriber has not yet taken the first; exposed as onRouteResult.
     */
    val routeResult = MutableSharedFlow<RouteResult>(extraBufferCapacity = 1)
    /**
     * Normal or FakeGPS, set by updateViewState as the fake location work runs and stops; exposed
     * as onViewState.
     */
    private val viewState = MutableStateFlow<ViewState>(ViewState.Normal)
    /**
     * Has no buffer, so each emit from the three focus pipelines suspends until every subscriber
     * has received the signal.
     */
    private val focusEvents = MutableSharedFlow<Unit>()
    /**
     * Locations found for a focus request, with one buffer slot; exposed as onMyLocation.
     */
    private val myLocation = MutableSharedFlow<Location>(extraBufferCapacity = 1)
    /**
     * Route inputs for fake route runs started by Go or Replay; exposed as onNavigate.
     */
    private val fakeRouteInput = MutableSharedFlow<FakeRouteInput>(extraBufferCapacity = 1)

    /** Closes the sheet on top and gives the one beneath it, the dashboard at the bottom. */
    fun popBottomSheetState(stack: Stack<BottomSheetState>): BottomSheetState {
        // Example: with MoreLabel under MoreRecent, MoreRecent is popped and MoreLabel is
        // returned; a single entry pops to empty and Dashboard is returned; an empty stack returns
        // Dashboard without popping.
        if (!stack.isEmpty()) stack.pop()
        return if (stack.isEmpty()) BottomSheetState.Dashboard else stack.peek()
    }

    /** A route is asked from the device location; other actions ask for none. */
    suspend fun getRouteRequest(directionsAction: DirectionsAction): RouteRequest? {
        if (directionsAction !is DirectionsAction.FindRoute) return null
        // Suspends until the provider gives the last location, so no request exists before a
        // location does.
        val location = locationProvider.getLastLocationSuspend()
        // The origin joins the coordinates with a comma: latitude 52.5 and longitude 13.4 give
        // "52.5,13.4". transportMode sends the enum constant's name.
        return RouteRequest(
            origin = "${location.latitude},${location.longitude}",
            destination = directionsAction.destination,
            transportMode = directionsAction.transportMode.name,
            title = directionsAction.title
        )
    }

    /**
     * Each pipeline below subscribes to its triggers on its own, so a trigger such as
     * dashboardTrigger is collected once per pipeline that uses it, and each pipeline picks its
     * own actions.
     */
    fun transform(input: Main.Input): Main.Output = with(input) {
        val vm = this@MainViewModel
        // One pusher is shared by the sheet-opening pipelines here; the helper functions make
        // their own BottomSheetPusher.
        val pusher = BottomSheetPusher(vm)
        // A save from pick location becomes a label type, and mapLabel stamps that type onto
        // selectedPlace; nulls from either step are dropped.
        val savedPlaces = mapLabel(PickLabelTypeMap(PickLocationSaveFilter(pickLocationTrigger)).filterNotNull()).filterNotNull()
        // homeTaps and workTaps each feed two pipelines: search for that label, and detail of its
        // place.
        val homeTaps = HomeLabelTapMap(dashboardTrigger).filterNotNull()
        val workTaps = WorkLabelTapMap(dashboardTrigger).filterNotNull()
        // These flows are cold, so emitPlaceFromRecent runs once for each of the two pipelines,
        // detail and directions, that collect recentPlaces; the same holds for moreRecentPlaces.
        val recentPlaces = dashboardTrigger.extractTappedRecent().filterNotNull().transform { emitPlaceFromRecent(it, placeRepository) }
        val moreHomeTaps = moreLabelTrigger.extractHomeTap().filterNotNull()
        val moreWorkTaps = moreLabelTrigger.extractWorkTap().filterNotNull()
        val favoriteActions = FavoriteActionMap(moreLabelTrigger).filterNotNull()
        val moreRecentPlaces = RecentFlow(moreRecentTrigger).filterNotNull().transform { emitRecentPlace(it, placeRepository) }
        // Each search action first passes through SearchActionDelay and then reaches both the
        // dismiss pipeline and the pick pipeline.
        val searchActions = searchTrigger.onEach(SearchActionDelay())
        // Feeds both the save step and the reopened detail, so toggleFavorite runs once for each
        // of them.
        val toggledPlaces = toggleFavorite(FavoriteTogglePlaceFlow(detailTrigger).filterNotNull())
        val goActions = DirectionsGoFlow(directionsTrigger).filterNotNull()
        // running drives navigation, the fake GPS view state and, through stopped, the Normal
        // state and the return to the bottom sheet.
        val running = WorkActiveMap(workInfoTrigger, vm)
        val stopped = WorkStoppedFilter(running)
        // Each Replay action becomes true, which both restarts the fake route and reopens the
        // navigation view.
        val replays = navigationActionTrigger.filter { it is NavigationAction.Replay }.map { true }
        // merge collects every pipeline concurrently, so no order holds between pipelines, and an
        // exception escaping any one cancels the merged flow and every other pipeline with it.
        // Several pipelines write the same state: viewAnimatorState from the permission, pick
        // location, navigation and stopped pipelines, and bottomSheetState from the opening and
        // dismiss steps, so the last write wins.
        merge(
            // Startup: the stored places, the device and the purchases, the permission screen.
            fetchDataTrigger.transform { emitFetchedData(it, placeRepository) },
            fetchDataTrigger.transform { emitAll(putDeviceUseCase()) },
            purchaseHistoryTrigger.transform { PutUserFlatMap(putUserUseCase)(this, it) },
            goToBottomSheet(checkPermissionTrigger, true),
            onBackPressTrigger.onEach(BackPressHandler(vm)),
            bottomSheetState.onEach { if (it is BottomSheetState.Dashboard) bottomSheetStack.clear() },
            // Detail of a place, whatever opened it.
            GotoDetailDetailFlow(GotoDetailPlaceFlow(placeEvents, vm).onEach(PlaceFlowEmitter(selectedPlace)))
                .onEach(pusher).onEach(GotoDetailEmit(bottomSheetState)::invoke),
            // My location, near me while picking and while navigating.
            MyLocationFilterFlow(mainActionTrigger).mapToVoid().onEach(MyLocationFocusEmitter(focusEvents)),
            NearMeFilterFlow(pickLocationTrigger).mapToVoid().onEach(PickNearMeFocusEmitter(focusEvents)),
            NavigationNearMeFlow(navigationActionTrigger).mapToVoid().onEach(NavigationNearMeFocusEmitter(focusEvents)),
            FocusLocationFlow(focusEvents, locationProvider).onEach(MyLocationEmitter(myLocation)),
            // Pick location: cancel, or save as a label or as the place shown in detail.
            goToBottomSheet(PickLocationFilter(pickLocationTrigger), false),
            goToBottomSheet(PlaceFilterFlow(savedPlaces).transform { emitUpdatedLabel(it, placeRepository) }, false),
            goToBottomSheet(gotoDetail(UnlabeledPlaceFilter(savedPlaces)), false),
            NavigationResumeFlow(navigationActionTrigger).onEach(PauseTimeToggle(vm)),
            // Replay: the stored route started again as Go starts it, and its panel shown anew.
            FakeRouteFlow(GoToNavigationViewRouteFlow(replays, vm).flatMapRoutes(hereRepository)
                .map { DirectionsAction.Go(Place(title = it.title, address = "", latitude = it.arrivalLat, longitude = it.arrivalLng), it) }, vm)
                .onEach(FakeRouteInputEmitter(fakeRouteInput)),
            goToNavigationView(replays),
            // Dashboard.
            goToSearch(DashboardSearchFlow(dashboardTrigger), LabelType.Undefine),
            MoreLabelStateMap(MoreLabelTappedFlow(dashboardTrigger)).onEach(pusher).onEach(MoreLabelStateEmit(bottomSheetState)),
            MoreRecentStateMap(MoreRecentTappedFlow(dashboardTrigger)).onEach(pusher).onEach(MoreRecentStateEmit(bottomSheetState)),
            goToSearch(HomeLabelTappedFlow(homeTaps), LabelType.Home),
            gotoDetail(HomeLabelPlaceMap(homeTaps).filterNotNull()),
            goToSearch(WorkLabelTappedFlow(workTaps), LabelType.Work),
            gotoDetail(WorkLabelPlaceMap(workTaps).filterNotNull()),
            gotoDetail(RecentDetailFilterFlow(recentPlaces)),
            gotoDirections(RecentDirectionsFilterFlow(recentPlaces)),
            // Home, Work and favourites.
            MoreLabelDismissFilter(moreLabelTrigger).toParentState(vm).onEach(MoreLabelDismissEmit(bottomSheetState)),
            goToSearch(MoreHomeLabelTappedFlow(moreHomeTaps), LabelType.Home),
            gotoDetail(moreHomeTaps.extractHomePlace().filterNotNull()),
            goToSearch(MoreWorkLabelTappedFlow(moreWorkTaps), LabelType.Work),
            gotoDetail(MoreWorkLabelPlaceMap(moreWorkTaps).filterNotNull()),
            DeleteLabelPlaceMap(moreLabelTrigger).filterNotNull().transform { emitRemovedPlace(it, placeRepository) },
            gotoDetail(FavoriteItemPlaceMap(favoriteActions).filterNotNull()),
            UnfavoritePlaceMap(FavoriteActionFilter(favoriteActions)).filterNotNull()
                .transform { emitSavedPlace(it, placeRepository) },
            // Recents.
            BottomSheetStateFlow(MoreRecentDismissFilter(moreRecentTrigger), vm).onEach(MoreRecentDismissEmit(bottomSheetState)),
            MoreRecentClearAllFilter(moreRecentTrigger).mapToVoid().transform { emitClearedRecents(it, placeRepository) },
            gotoDetail(PlaceDetailFilter(moreRecentPlaces)),
            gotoDirections(PlaceDirectionsFilter(moreRecentPlaces)),
            // Search.
            SearchStateFlow(SearchDismissFilter(searchActions), vm).onEach(SearchDismissEmit(bottomSheetState)),
            goToPickLocation(PickInputFlow(searchActions).filterNotNull()),
            // Detail: close, teleport, directions, favourite, edit location.
            DetailStateFlow(DismissOrTeleportFilterFlow(detailTrigger), vm).onEach(DetailDismissEmit(bottomSheetState)),
            mapTeleport(detailTrigger).filterNotNull().transform { InsertRecentFlatMapAlt(placeRepository)(this, it) },
            gotoDirections(DirectionsPlaceFlow(detailTrigger).filterNotNull()),
            toggledPlaces.transform { emitSavedPlaceCopy(it, placeRepository) },
            gotoDetail(toggledPlaces),
            goToPickLocation(mapPickInput(EditLocationFilterFlow(detailTrigger))),
            // Directions: the route, the fake route start, close.
            mapRouteRequest(directionsTrigger).filterNotNull().transform { RouteFlatMap(vm)(this, it) },
            FakeRouteFlow(goActions, vm).onEach(FakeRouteInputEmitter(fakeRouteInput)),
            DirectionsPlaceFlow(goActions).filterNotNull().transform { InsertRecentFlatMap(placeRepository)(this, it) },
            mapBackToParentState(DirectionsDismissFilterFlow(directionsTrigger)).onEach(DirectionsDismissEmit(bottomSheetState)),
            // Map: long press, the camera while picking, a starred place.
            gotoDetail(LatLngFlow(MapLongClickFilterFlow(mapActionTrigger, vm)).transform { transformLocationPlace(it, vm) }),
            CameraLatLngFlow(mapActionTrigger, vm).filterNotNull().transform { emitLocationPlace(it, placeRepository) }
                .onEach(CameraPlaceEmitter(selectedPlace)),
            gotoDetail(StarredPlaceFlow(mapActionTrigger).filterNotNull()),
            // The fake location work: navigation, teleport, stopped.
            goToNavigationView(FakeRouteRunningFilter(running, vm)),
            updateViewState(FakeGpsRunningFilter(running, vm), ViewState.FakeGPS),
            updateViewState(stopped, ViewState.Normal),
            goToBottomSheet(stopped, false)
        ).launchIn(viewModelScope)

        // The repository and settings flows are handed out uncollected, so the screen's own
        // collection starts them. When a setting is unset, pauseTime is 0 and the theme, features
        // and starred settings are true. onTeleport builds a second mapTeleport chain, separate
        // from the one that inserts recents.
        Main.Output(
            viewAnimatorMainState = viewAnimatorState,
            bottomSheetState = bottomSheetState,
            homeLabel = placeRepository.getHomePlace(),
            workLabel = placeRepository.getWorkPlace(),
            recents = placeRepository.getRecents(),
            favorites = placeRepository.getPlaces(),
            onPlaceDraft = UnlabeledPlaceFilter(placeEvents),
            onPlaceChosen = selectedPlace,
            onMyLocation = myLocation,
            onMyLocationWithoutAnimate = mapReadyTrigger.resolveLocation(locationProvider),
            onFinish = finishEvents,
            onViewState = viewState,
            onRouteResult = routeResult,
            onTeleport = mapTeleport(detailTrigger).filterNotNull(),
            onNavigate = fakeRouteInput,
            pauseTime = dataStoreManager.getFlow(Settings.pauseTime, 0L),
            onMapTheme = combine(
                dataStoreManager.getFlow(Settings.isDarkTheme, true),
                dataStoreManager.getFlow(Settings.isShowFeatures, true),
                MapThemeSelector()
            ),
            onShowStarred = dataStoreManager.getFlow(Settings.isShowStarred, true)
        )
    }

    /**
     * Opens detail as a side step and passes each place on unchanged, only after GotoDetailLambda
     * returns.
     */
    private fun gotoDetail(places: Flow<Place>): Flow<Place> =
        places.onEach(GotoDetailLambda(false, false, false, 0L, this)::invoke)

    /**
     * Runs gotoDirectionsDelay with 0 for each place and maps it to a directions state; the pusher
     * step runs before bottomSheetState changes, so the stack already holds the state when
     * collectors see it.
     */
    private fun gotoDirections(places: Flow<Place>): Flow<*> =
        GotoDirectionsFlow(places.onEach { gotoDirectionsDelay(it, 0L) })
            .onEach(BottomSheetPusher(this)).onEach(bottomSheetState::emitState)

    /**
     * Keeps the same push-then-emit order as gotoDirections; labelType is passed to
     * GoToSearchSearchFlow.
     */
    private fun goToSearch(trigger: Flow<Any?>, labelType: LabelType): Flow<*> =
        GoToSearchSearchFlow(trigger, labelType).onEach(BottomSheetPusher(this)).onEach(GoToSearchEmit(bottomSheetState)::invoke)

    /**
     * Changes the main screen, not the sheet, so nothing is pushed onto bottomSheetStack.
     */
    private fun goToPickLocation(pickInputs: Flow<PickInput>): Flow<*> =
        GoToPickLocationFlow(pickInputs).onEach(GoToPickLocationEmitter(viewAnimatorState))

    /**
     * keepScreen is true only for the permission check; every other caller passes false, so the
     * sheet is shown on each trigger once both requirements hold.
     */
    private fun goToBottomSheet(trigger: Flow<Any?>, keepScreen: Boolean): Flow<*> =
        GoToBottomSheetFlow(trigger, this, keepScreen).onEach(GoToBottomSheetEmitter(viewAnimatorState))

    /**
     * For each trigger value, fetches routes through flatMapRoutes on hereRepository, then sets
     * viewAnimatorState to the navigation view.
     */
    private fun goToNavigationView(running: Flow<Boolean>): Flow<*> =
        GoToNavigationViewFlow(GoToNavigationViewInputFlow(GoToNavigationViewRouteFlow(running, this).flatMapRoutes(hereRepository)))
            .onEach(GoToNavigationViewEmitter(viewAnimatorState))

    /**
     * Writes the fixed state to viewState for each value that passes UpdateViewStateFlow: stopped
     * sets Normal, and a running fake GPS sets FakeGPS.
     */
    private fun updateViewState(trigger: Flow<Boolean>, state: ViewState): Flow<*> =
        UpdateViewStateFlow(trigger, state).onEach(ViewStateEmitter(viewState))
}
