/*
 * Drives a map screen: it collects lifecycle signals, map readiness, taps, bottom-sheet actions
 * and background-work status into shared flows, then hands them all to the view model as one
 * input. That handoff happens only in onMapAndViewReady, after the Google map and the layout are
 * both ready. The view model's outputs are then bound to views, sheets and the map manager, with
 * every collector running in the view lifecycle scope. Signals that may fire before that handoff,
 * such as creation, map-ready and resume, use replaying flows so the view model still receives
 * them. Ads and the in-app purchase connector live for the whole fragment lifetime and are
 * released in onDestroy.
 */
package com.github.tornelia.ui.main

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.viewModels
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.ui.main.listeners.ClearFlagRunnable
import app.ui.main.listeners.LocationListObserver
import app.ui.main.listeners.MyLocationClickListener
import app.ui.main.listeners.SettingsClickListener
import app.ui.main.listeners.StopMockGpsClickListener
import com.github.tornelia.R
import com.github.tornelia.admob.AdsType
import com.github.tornelia.admob.NativeAdManager
import com.github.tornelia.core.extension.runDelayed
import com.github.tornelia.core.extension.setVisible
import com.github.tornelia.databinding.FragmentMainBinding
import com.github.tornelia.databinding.LayoutNativeAdAnimatorBinding
import com.github.tornelia.domain.model.User
import com.github.tornelia.manager.GoogleMapManagerIF
import com.github.tornelia.manager.MapAction
import com.github.tornelia.ui.MainDelegate
import com.github.tornelia.ui.OnMapAndViewReadyListener
import com.github.tornelia.ui.bottomsheet.BottomSheetIFCallback
import com.github.tornelia.ui.bottomsheet.DashboardAction
import com.github.tornelia.ui.bottomsheet.DashboardBottomSheetView
import com.github.tornelia.ui.bottomsheet.DetailAction
import com.github.tornelia.ui.bottomsheet.DetailBottomSheetView
import com.github.tornelia.ui.bottomsheet.DirectionsAction
import com.github.tornelia.ui.bottomsheet.DirectionsBottomSheetView
import com.github.tornelia.ui.bottomsheet.MoreLabelAction
import com.github.tornelia.ui.bottomsheet.MoreLabelBottomSheetView
import com.github.tornelia.ui.bottomsheet.MoreRecentAction
import com.github.tornelia.ui.bottomsheet.MoreRecentBottomSheetView
import com.github.tornelia.ui.bottomsheet.SearchAction
import com.github.tornelia.ui.bottomsheet.SearchBottomSheetView
import com.github.tornelia.ui.widget.NavigationAction
import com.github.tornelia.ui.widget.PickLocationAction
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.play.core.review.ReviewManagerFactory
import com.hbb20.CountryCodePicker
import com.obvevia.iap.IapConnector
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import javax.inject.Inject

@AndroidEntryPoint
class MainFragment :
    Hilt_MainFragment<MainViewModel, FragmentMainBinding>(FragmentMainInflater()),
    OnMapAndViewReadyListener.OnGlobalLayoutAndMapReadyListener,
    BottomSheetIFCallback {
    override val viewModel: MainViewModel by viewModels()

    /** The parent fragment if it implements [MainDelegate], otherwise the host activity if it does. */
    val mainDelegate: MainDelegate? by lazy {
        val parent = parentFragment
        val hostActivity = activity
        when {
            parent is MainDelegate -> parent
            hostActivity is MainDelegate -> hostActivity
            else -> null
        }
    }

    @Inject
    lateinit var googleMapManager: GoogleMapManagerIF

    @Inject
    lateinit var iapConnector: IapConnector

    var nativeAdManager: NativeAdManager? = null

    var dashboardBottomSheet: DashboardBottomSheetView? = null
    var moreLabelBottomSheet: MoreLabelBottomSheetView? = null
    var moreRecentBottomSheet: MoreRecentBottomSheetView? = null
    var searchBottomSheet: SearchBottomSheetView? = null
    var detailBottomSheet: DetailBottomSheetView? = null
    var directionsBottomSheet: DirectionsBottomSheetView? = null

    var countryCodePicker: CountryCodePicker? = null

    /** Back was pressed once; a second press within 2 s exits. */
    var backPressedOnce: Boolean = false

    /**
     * Replay of 1 keeps the latest signal. onCreate emits before transform subscribes in
     * onMapAndViewReady, and without replay that emission would be lost.
     */
    private val createdEvents = MutableSharedFlow<Unit>(1)
    private val mapReadyEvents = MutableSharedFlow<Unit>(1)
    private val resumeEvents = MutableSharedFlow<Unit>(1)
    /**
     * No replay here. A back press made before transform subscribes has no collector, so tryEmit
     * drops it.
     */
    private val backPressEvents = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    /**
     * An extra buffer of 1 lets tryEmit from a click handler succeed without suspending. If a
     * second event arrives before the collector takes the first, tryEmit returns false and that
     * event is dropped.
     */
    val mainActions = MutableSharedFlow<MainAction>(extraBufferCapacity = 1)
    val userEvents = MutableSharedFlow<User>(extraBufferCapacity = 1)

    private val dashboardActions = MutableSharedFlow<DashboardAction>(extraBufferCapacity = 1)
    val moreLabelActions = MutableSharedFlow<MoreLabelAction>(extraBufferCapacity = 1)
    val moreRecentActions = MutableSharedFlow<MoreRecentAction>(extraBufferCapacity = 1)
    val searchActions = MutableSharedFlow<SearchAction>(extraBufferCapacity = 1)
    val detailActions = MutableSharedFlow<DetailAction>(extraBufferCapacity = 1)
    val directionsActions = MutableSharedFlow<DirectionsAction>(extraBufferCapacity = 1)

    private val pickLocationActions = MutableSharedFlow<PickLocationAction>(extraBufferCapacity = 1)
    private val navigationActions = MutableSharedFlow<NavigationAction>(extraBufferCapacity = 1)

    private val mapActions = MutableSharedFlow<MapAction>(extraBufferCapacity = 1)
    val workInfoEvents = MutableSharedFlow<WorkInfo?>(extraBufferCapacity = 1)

    /**
     * requireContext runs only on the first read of the lazy, so that read throws if the fragment
     * is not attached at that moment.
     */
    val reviewManagerLazy = kotlin.lazy {
        val ctx = requireContext()
        ReviewManagerFactory.create(ctx)
    }

    /**
     * Runnables posted to this handler run on the UI thread.
     */
    var mainHandler = Handler(Looper.getMainLooper())
    /** Clears the back flag. */
    var clearBackPressedRunnable: Runnable = ClearFlagRunnable(this)

    /**
     * Emitted once per fragment instance, not per view. The replayed value later feeds
     * fetchDataTrigger.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        createdEvents.tryEmit(Unit)
    }

    /**
     * The order of steps matters. Listeners and stubs are set up here, but no view-model output is
     * observed until the map is ready.
     */
    override fun initView(view: View, savedInstanceState: Bundle?) {
        onBackPressedCallback.isEnabled = true

        // The picker is built in code with auto-detected country and is not added to the layout.
        countryCodePicker = CountryCodePicker(context).apply {
            setAutoDetectedCountry(true)
        }

        subscribeIAP()
        initAds()

        // The cast throws if R.id.map_fragment is missing or is not a SupportMapFragment.
        val mapFragment = childFragmentManager
            .findFragmentById(R.id.map_fragment) as SupportMapFragment
        // This fragment is passed as the listener, so its onMapAndViewReady override is the entry
        // point that starts the view model.
        OnMapAndViewReadyListener(mapFragment, this)

        initStubViews()

        // Each layout callback wraps the matching flow, so view taps become events in the input
        // built later.
        binding.permissionLayout.rootView.actionCallback = PermissionActionHandler(this)
        binding.pickLocationLayout.rootView.callback = PickLocationActionCallback(pickLocationActions)
        binding.navigationLayout.rootView.callback = NavigationActionCallback(navigationActions)
        binding.mainActionLayout.apply {
            secondButton.setOnClickListener(MyLocationClickListener(this@MainFragment))
            firstButton.setOnClickListener(SettingsClickListener(this@MainFragment))
            buttonLayout.setOnClickListener(StopMockGpsClickListener(this@MainFragment))
        }

        /** Work info */
        WorkManager.getInstance(requireContext())
            .getWorkInfosByTagLiveData("MockGPSWork")
            .observe(viewLifecycleOwner, LocationListObserver(this))
    }

    /** App subscription status */
    private fun subscribeIAP() {
        iapConnector.addSubscriptionListener(MainFragmentSubscriptionListener(this))
    }

    /** Native Ads */
    private fun initAds() {
        // context may be null here; orEmpty then passes an empty header string instead of failing.
        val ctx = context
        nativeAdManager = NativeAdManager(
            ctx,
            ctx?.getString(R.string.native_ads_header).orEmpty(),
            true,
            AdsType.AppOnly(20000L, ImageView.ScaleType.CENTER_CROP),
        )
        // The ad layout is inflated now, and the attach action runs after a 1000 ms delay.
        LayoutNativeAdAnimatorBinding.inflate(layoutInflater).let { adBinding ->
            runDelayed(1000L, NativeAdAttachAction(this, adBinding))
        }
    }

    /** Stubs */
    private fun initStubViews() {
        // Setting the fragment as bottomSheetCallback is what routes sheet slides to onSlide
        // below.
        binding.bottomSheet.dashboardSheet.rootView.let { dashboardView ->
            dashboardBottomSheet = dashboardView
            dashboardView.apply {
                actionCallback = DashboardActionCallback(dashboardActions)
                bottomSheetCallback = this@MainFragment
            }
        }
    }

    /**
     * The map manager is initialized before the input is built, so mapActions has a source once
     * transform subscribes to it.
     */
    override fun onMapAndViewReady(googleMap: GoogleMap) {
        /** Only 1 MapManager per Map as Lifecycle */
        googleMapManager.initialize(googleMap, MapActionCallback(mapActions))

        // Emitted before transform subscribes; the replay of 1 on mapReadyEvents keeps it for the
        // view model.
        mapReadyEvents.tryEmit(Unit)

        val input = Main.Input(
            purchaseHistoryTrigger = userEvents,
            mapReadyTrigger = mapReadyEvents,
            fetchDataTrigger = createdEvents,
            checkPermissionTrigger = resumeEvents,
            onBackPressTrigger = backPressEvents,

            mainActionTrigger = mainActions,

            pickLocationTrigger = pickLocationActions,
            navigationActionTrigger = navigationActions,

            dashboardTrigger = dashboardActions,
            moreLabelTrigger = moreLabelActions,
            moreRecentTrigger = moreRecentActions,
            searchTrigger = searchActions,
            detailTrigger = detailActions,
            directionsTrigger = directionsActions,

            mapActionTrigger = mapActions,
            workInfoTrigger = workInfoEvents.filterNotNull(),
        )
        // transform is called once per map-ready callback. initObserver then binds the outputs and
        // reuses the input flows for the collectors that watch user actions directly.
        val output = viewModel.transform(input)
        initObserver(input, output)
    }

    /**
     * Each chain is launched separately in viewLifecycleScope, so all of them are cancelled
     * together when the view is destroyed.
     */
    private fun initObserver(input: Main.Input, output: Main.Output) {
        // Long-click and marker clicks are allowed only on the dashboard or detail sheet, not
        // while picking a location.
        combine(output.viewAnimatorMainState, output.bottomSheetState, InitObserverVisibility())
            .onEach(InteractionEnabledSetter(googleMapManager)).launchIn(viewLifecycleScope)

        // The kind is used as the child index, so ViewAnimatorMain's kinds must match the child
        // order of viewAnimatorMain.
        KindMapFlow(output.viewAnimatorMainState)
            .onEach(SetDisplayedChildReference(binding.animator))
            .launchIn(viewLifecycleScope)

        IsBottomSheetFlow(output.viewAnimatorMainState)
            .onEach(binding.mainActionLayout.rootView::setVisible)
            .launchIn(viewLifecycleScope)

        // The ad frame is hidden in NavigationView and shown in every other state.
        output.viewAnimatorMainState.map { it !is ViewAnimatorMain.NavigationView }
            .onEach { binding.adFrame.setVisible(it) }
            .launchIn(viewLifecycleScope)

        // The centre pin shows while picking a location.
        IsPickLocationFlow(output.viewAnimatorMainState)
            .onEach { updateCenterPoint(output, this, it) }
            .launchIn(viewLifecycleScope)

        PickLocationInputFlow(output.viewAnimatorMainState)
            .filterNotNull()
            .onEach(InitObserverPickInputHandler(binding.pickLocationLayout.rootView))
            .let { PickInputLatLngFlow(it) }
            .filterNotNull()
            .onEach(InitObserverLatLngHandler(this))
            .launchIn(viewLifecycleScope)

        NavigationInputFlow(output.viewAnimatorMainState)
            .filterNotNull()
            .onEach(InitObserverNavigationHandler(googleMapManager))
            .onEach(InitObserverNavigationInputHandler(binding.navigationLayout.rootView))
            .launchIn(viewLifecycleScope)

        // Six independent collectors share bottomSheetState, and each updates its own sheet when
        // the state changes.
        output.bottomSheetState.onEach(InitObserverBottomSheetHandler(this)).launchIn(viewLifecycleScope)
        output.bottomSheetState.onEach { updateMoreLabelSheet(this, it, output) }.launchIn(viewLifecycleScope)
        output.bottomSheetState.onEach { updateMoreRecentSheet(this, it, output) }.launchIn(viewLifecycleScope)
        output.bottomSheetState.onEach { updateSearchSheet(this, it) }.launchIn(viewLifecycleScope)
        output.bottomSheetState.onEach(DetailStateCollector(this)).launchIn(viewLifecycleScope)
        output.bottomSheetState.onEach(DirectionsStateCollector(this)).launchIn(viewLifecycleScope)

        output.homeLabel.onEach(InitObserverHomePlaceHandler(this)).launchIn(viewLifecycleScope)

        output.workLabel.onEach(InitObserverWorkPlaceHandler(this)).launchIn(viewLifecycleScope)

        output.recents.onEach { updateRecents(this, it) }.launchIn(viewLifecycleScope)

        output.favorites.onEach { updateMoreLabelFavorites(this, it) }.launchIn(viewLifecycleScope)

        // Starred markers are hidden by passing an empty list.
        combine(output.favorites, output.onShowStarred) { places, showStarred ->
            starredPlacesOrEmpty(places, showStarred)
        }.onEach(FavoritesShower(googleMapManager)).launchIn(viewLifecycleScope)

        output.onRouteResult.onEach(RouteResultCollector(this)).launchIn(viewLifecycleScope)

        RouteInfoFlow(output.onRouteResult)
            .filterNotNull()
            .onEach(AddPolylineReference(googleMapManager))
            .launchIn(viewLifecycleScope)

        // map { } turns each matching directions action into Unit, because clearing the polyline
        // needs no payload.
        DismissFilterFlow(input.directionsTrigger).map { }
            .onEach(ClearPolylineReference(googleMapManager))
            .launchIn(viewLifecycleScope)

        output.onPlaceChosen
            .onEach(UpdatePlaceReference(binding.pickLocationLayout.rootView))
            .launchIn(viewLifecycleScope)

        output.onPlaceDraft.onEach(AddLabelMarkerReference(googleMapManager)).launchIn(viewLifecycleScope)

        // Null locations are skipped, so the camera moves only for real positions.
        output.onMyLocation.filterNotNull()
            .onEach(FocusMyLocationReference(googleMapManager)).launchIn(viewLifecycleScope)

        output.onMyLocationWithoutAnimate.filterNotNull()
            .onEach(FocusMyLocationWithoutAnimateReference(googleMapManager))
            .launchIn(viewLifecycleScope)

        // The finish decision comes from the view model after it handles backPressEvents.
        output.onFinish.onEach(BackPressCollector(this)).launchIn(viewLifecycleScope)

        /** The stop button is only shown while a fake GPS is running */
        InitObserverNormalFlow(output.onViewState)
            .onEach(ShowStopButtonReference(binding.mainActionLayout.buttonLayout))
            .launchIn(viewLifecycleScope)

        InitObserverPlaceKeyFlow(output.onTeleport)
            .onEach(DelegateStartCollector(this))
            .launchIn(viewLifecycleScope)

        // Each navigate output starts a fake route with the emitted value.
        output.onNavigate.onEach {
            startFakeRoute(this, it)
        }.launchIn(viewLifecycleScope)

        // Null pause times are skipped, so the navigation view only gets concrete values.
        output.pauseTime.filterNotNull()
            .onEach { updateNavigationPauseState(binding.navigationLayout.rootView, it) }
            .launchIn(viewLifecycleScope)

        // Null themes are skipped, so the last applied theme stays in place.
        output.onMapTheme.filterNotNull()
            .onEach { applyMapTheme(googleMapManager, it) }
            .launchIn(viewLifecycleScope)

        // Only running work reports progress; other states are ignored.
        WorkProgressFlow(RunningWorkFilterFlow(input.workInfoTrigger))
            .onEach { updateNavigationProgress(it, binding.navigationLayout.rootView) }
            .launchIn(viewLifecycleScope)

        // Ending navigation asks for an in-app review.
        EndNavigationFilterFlow(input.navigationActionTrigger)
            .onEach { requestInAppReview(this, it) }
            .launchIn(viewLifecycleScope)
    }

    /**
     * The permission view refreshes before resumeEvents fires, so its state is current when the
     * view model rechecks permissions.
     */
    override fun onResume() {
        super.onResume()
        // The permission prompt and the settings screens return here, so both are checked again.
        binding.permissionLayout.rootView.refreshState()
        resumeEvents.tryEmit(Unit)
    }

    /**
     * The ad manager and purchase connector are created per view but released only on fragment
     * destroy.
     */
    override fun onDestroy() {
        super.onDestroy()
        nativeAdManager?.onDestroy()
        iapConnector.destroy()
    }

    /**
     * The view model decides what a back press does, and its answer comes back through
     * output.onFinish.
     */
    override fun onBackPressed() {
        backPressEvents.tryEmit(Unit)
    }

    /** Fades the ad frame out while the bottom sheet expands and hides it once fully expanded */
    override fun onSlide(view: View, slideOffset: Float) {
        // For example, slideOffset 0.25 gives alpha 0.75 with the frame visible, and slideOffset
        // 1f gives alpha 0 with the frame hidden.
        binding.adFrame.alpha = 1 - slideOffset
        binding.adFrame.setVisible(slideOffset != 1f)
    }
}
