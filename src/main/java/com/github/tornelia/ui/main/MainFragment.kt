package com.github.tornelia.ui.main

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.viewModels
import androidx.work.WorkInfo
import androidx.work.WorkManager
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
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import javax.inject.Inject

/**
 * Map screen that routes every UI, map and work event through shared flows into one Main.Input,
 * and binds the returned Main.Output to views and the map manager once the map is ready.
 */
@AndroidEntryPoint
class MainFragment :
    Hilt_MainFragment(FragmentMainBinding::inflate),
    OnMapAndViewReadyListener.OnGlobalLayoutAndMapReadyListener,
    BottomSheetIFCallback {
    override val viewModel: MainViewModel by viewModels()

    /** The parent fragment if it implements [MainDelegate], otherwise the host activity if it does. */
    private val mainDelegate: MainDelegate? by lazy {
        val parent = parentFragment
        val hostActivity = activity
        when {
            parent is MainDelegate -> parent
            hostActivity is MainDelegate -> hostActivity
            else -> null
        }
    }

    @Inject
    lateinit var mapMgr: GoogleMapManagerIF

    @Inject
    lateinit var iapConnector: IapConnector

    private var nativeAdManager: NativeAdManager? = null

    private var dashboardBottomSheet: DashboardBottomSheetView? = null
    private var moreLabelBottomSheet: MoreLabelBottomSheetView? = null
    private var moreRecentBottomSheet: MoreRecentBottomSheetView? = null
    private var searchBottomSheet: SearchBottomSheetView? = null
    private var detailBottomSheet: DetailBottomSheetView? = null
    private var directionsBottomSheet: DirectionsBottomSheetView? = null

    private var countryCodePicker: CountryCodePicker? = null

    private var adsEnabled: Boolean = false

    /**
     * Replay of 1 keeps the latest lifecycle signal, so the view model still sees one emitted
     * before transform subscribes in onMapReady.
     */
    private val createdEvents = MutableSharedFlow<Unit>(1)
    private val mapReadyEvents = MutableSharedFlow<Unit>(1)
    private val pauseEvents = MutableSharedFlow<Unit>(1)
    /**
     * No replay, so a back press before the view model subscribes is dropped rather than replayed.
     */
    private val stopEvents = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    /**
     * One slot of buffer lets tryEmit from click listeners succeed without suspending while a
     * collector is busy; a further emission while that slot is full returns false and is lost.
     */
    private val mainActions = MutableSharedFlow<MainAction>(extraBufferCapacity = 1)
    private val userEvents = MutableSharedFlow<User>(extraBufferCapacity = 1)

    private val dashboardActions = MutableSharedFlow<DashboardAction>(extraBufferCapacity = 1)
    private val moreLabelActions = MutableSharedFlow<MoreLabelAction>(extraBufferCapacity = 1)
    private val moreRecentActions = MutableSharedFlow<MoreRecentAction>(extraBufferCapacity = 1)
    private val searchActions = MutableSharedFlow<SearchAction>(extraBufferCapacity = 1)
    private val detailActions = MutableSharedFlow<DetailAction>(extraBufferCapacity = 1)
    private val directionsActions = MutableSharedFlow<DirectionsAction>(extraBufferCapacity = 1)

    private val pickLocationActions = MutableSharedFlow<PickLocationAction>(extraBufferCapacity = 1)
    private val navigationActions = MutableSharedFlow<NavigationAction>(extraBufferCapacity = 1)

    private val mapActions = MutableSharedFlow<MapAction>(extraBufferCapacity = 1)
    private val workInfoEvents = MutableSharedFlow<WorkInfo?>(extraBufferCapacity = 1)

    /**
     * Deferred so requireContext is only called when the review flow first runs, while the
     * fragment is attached.
     */
    private val reviewManagerLazy = kotlin.lazy {
        val ctx = requireContext()
        ReviewManagerFactory.create(ctx)
    }

    private var mainHandler = Handler(Looper.getMainLooper())
    /**
     * requireActivity runs inside the async completion listener and throws if the fragment has
     * detached by then.
     */
    private var pollRunnable: Runnable = Runnable {
        val reviewManager = reviewManagerLazy.value
        reviewManager.requestReviewFlow().addOnCompleteListener { request ->
            if (request.isSuccessful) {
                reviewManager.launchReviewFlow(requireActivity(), request.result)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Emitted before any view or map exists; the replay buffer holds it until onMapReady
        // builds the input.
        createdEvents.tryEmit(Unit)
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        onBackPressedCallback.isEnabled = true

        countryCodePicker = CountryCodePicker(context).apply {
            setAutoDetectedCountry(true)
        }

        subscibeIAP()
        initAds()

        val mapFragment = childFragmentManager
            .findFragmentById(R.id.map_fragment) as SupportMapFragment
        OnMapAndViewReadyListener(mapFragment, this)

        initStubViews()

        binding.viewOverlay.root.apply {
            setActionCallback { mainActions.tryEmit(it) }
        }
        binding.viewPickLocation.root.apply {
            setCallback(pickLocationActions::tryEmit)
        }
        binding.viewNavigate.root.apply {
            setCallback(navigationActions::tryEmit)
        }
        binding.viewMainAction.apply {
            // Reuses the map-ready signal, so the view model handles this button the same way as
            // the map becoming ready.
            btnMyLocation.setOnClickListener { mapReadyEvents.tryEmit(Unit) }
            btnSettings.setOnClickListener { mainDelegate?.openSettings() }
            btnStop.setOnClickListener { mainActions.tryEmit(MainAction.Stop) }
        }

        /** Work info */
        WorkManager.getInstance(requireContext())
            .getWorkInfosByTagLiveData("MockGPSWork")
            .observe(viewLifecycleOwner) { workInfos ->
                workInfoEvents.tryEmit(workInfos.firstOrNull())
            }
    }

    /** App subscription status */
    private fun subscibeIAP() {
        iapConnector.addSubscriptionListener { isSubscribed: Boolean ->
            adsEnabled = !isSubscribed
        }
    }

    /** Native Ads */
    private fun initAds() {
        val ctx = context
        nativeAdManager = NativeAdManager(
            ctx,
            ctx?.getString(R.string.native_ads_header).orEmpty(),
            true,
            AdsType.AppOnly(20000L, ImageView.ScaleType.CENTER_CROP),
        )
        LayoutNativeAdAnimatorBinding.inflate(layoutInflater).let { adBinding ->
            runDelayed(1000L) {
                if (adsEnabled) {
                    binding.adFrame.addView(adBinding.root)
                    nativeAdManager?.loadAd(adBinding)
                }
            }
        }
    }

    /** Stubs */
    private fun initStubViews() {
        binding.layoutBottomSheet.viewDashboard.root.let { dashboardView ->
            dashboardBottomSheet = dashboardView
            dashboardView.apply {
                setActionCallback(dashboardActions::tryEmit)
                setBottomSheetCallback(this@MainFragment)
                initialize()
            }
        }
    }

    override fun onMapReady(googleMap: GoogleMap) {
        /** Only 1 MapManager per Map as Lifecycle */
        mapMgr.initialize(googleMap, mapActions::tryEmit)

        mapReadyEvents.tryEmit(Unit)

        val input = Main.Input(
            events = userEvents,
            mapReadyEvents = mapReadyEvents,
            createdEvents = createdEvents,
            pauseEvents = pauseEvents,
            stopEvents = stopEvents,

            mainActions = mainActions,

            pickLocationActions = pickLocationActions,
            navigationActions = navigationActions,

            dashboardActions = dashboardActions,
            moreLabelActions = moreLabelActions,
            moreRecentActions = moreRecentActions,
            searchActions = searchActions,
            detailActions = detailActions,
            directionsActions = directionsActions,

            mapActions = mapActions,
            workInfoEvents = workInfoEvents,
        )
        // All observers below are launched in viewLifecycleScope and are cancelled with the view.
        val output = viewModel.transform(input)
        initObserver(input, output)
    }

    private fun initObserver(input: Main.Input, output: Main.Output) {
        // combine emits only after both flows have emitted at least once, so padding is not
        // updated until then.
        combine(output.viewAnimator, output.bottomSheetState) { viewAnimator, bottomSheetState ->
            viewAnimator to bottomSheetState
        }.onEach(mapMgr::updatePadding).launchIn(viewLifecycleScope)

        // The enum ordinal is used as the child index, so ViewAnimatorMain's order must match the
        // child order of viewAnimatorMain.
        output.viewAnimator.map { it.ordinal }
            .onEach(binding.viewAnimatorMain::setDisplayedChild)
            .launchIn(viewLifecycleScope)

        // On return to Main, the dashboard is given the current bottom sheet state again.
        output.viewAnimator.map { it == ViewAnimatorMain.Main }
            .onEach { isMain ->
                if (isMain) dashboardBottomSheet?.setState(output.bottomSheetState.value)
            }.launchIn(viewLifecycleScope)

        output.viewAnimator.map { it != ViewAnimatorMain.Navigation }
            .onEach { binding.adFrame.setVisible(it) }
            .launchIn(viewLifecycleScope)

        // false becomes null and is filtered out, so setPicking only ever receives true and
        // markers are cleared each time picking starts.
        output.viewAnimator
            .map { (it == ViewAnimatorMain.PickLocation).takeIf { isPicking -> isPicking } }
            .filterNotNull()
            .onEach(binding.viewPickLocation.root::setPicking)
            .map { isPicking -> Unit.takeIf { isPicking } }
            .filterNotNull()
            .onEach { mapMgr.clearMarkers() }
            .launchIn(viewLifecycleScope)

        // startNavigation and show run on every emission equal to Navigation, not only on a
        // change.
        output.viewAnimator
            .map { it.takeIf { state -> state == ViewAnimatorMain.Navigation } }
            .filterNotNull()
            .onEach(mapMgr::startNavigation)
            .onEach(binding.viewNavigate.root::show)
            .launchIn(viewLifecycleScope)

        output.bottomSheetState.onEach {
            dashboardBottomSheet?.setState(it)
        }.launchIn(viewLifecycleScope)

        output.homePlace.onEach {
            dashboardBottomSheet?.setHome(it)
        }.launchIn(viewLifecycleScope)

        output.workPlace.onEach {
            dashboardBottomSheet?.setWork(it)
        }.launchIn(viewLifecycleScope)

        output.recents.onEach {
            dashboardBottomSheet?.setRecents(it)
        }.launchIn(viewLifecycleScope)

        output.bottomSheetState.onEach {
            moreLabelBottomSheet?.setState(it, output.places.value)
        }.launchIn(viewLifecycleScope)

        output.places.onEach {
            moreLabelBottomSheet?.setPlaces(it)
        }.launchIn(viewLifecycleScope)

        // Label markers are hidden by passing an empty list, so showPlaces must treat an empty
        // list as clearing them.
        combine(output.places, output.showLabelMarkers) { places, showLabelMarkers ->
            if (showLabelMarkers) places else emptyList()
        }.onEach(mapMgr::showPlaces).launchIn(viewLifecycleScope)

        output.bottomSheetState.onEach {
            moreRecentBottomSheet?.setState(it, output.recents.value)
        }.launchIn(viewLifecycleScope)

        output.bottomSheetState.onEach {
            searchBottomSheet?.setState(it)
        }.launchIn(viewLifecycleScope)

        output.bottomSheetState.onEach {
            detailBottomSheet?.setState(it)
        }.launchIn(viewLifecycleScope)

        output.bottomSheetState.onEach {
            directionsBottomSheet?.setState(it)
        }.launchIn(viewLifecycleScope)

        output.routeResult.onEach {
            directionsBottomSheet?.setRouteResult(it)
        }.launchIn(viewLifecycleScope)

        output.routeResult.map { it.route }
            .filterNotNull()
            .onEach(mapMgr::drawRoute)
            .launchIn(viewLifecycleScope)

        input.directionsActions.filter { it == DirectionsAction.Back }
            .distinctUntilChanged()
            .onEach(mapMgr::onDirectionsAction)
            .launchIn(viewLifecycleScope)

        output.pickedPlace
            .onEach(binding.viewPickLocation.root::setPlace)
            .launchIn(viewLifecycleScope)

        output.markerPlace.onEach(mapMgr::showMarker).launchIn(viewLifecycleScope)

        output.myLocation.onEach(mapMgr::moveToLocation).launchIn(viewLifecycleScope)

        output.mockLocation.onEach(mapMgr::updateMockLocation).launchIn(viewLifecycleScope)

        output.requestLocationEvent.onEach {
            mainDelegate?.requestLocationPermission()
        }.launchIn(viewLifecycleScope)

        /** The stop button is only shown while a fake GPS is running */
        output.viewState.map { it is ViewState.FakeGPS }
            .onEach(binding.viewMainAction.btnStop::setVisible)
            .launchIn(viewLifecycleScope)

        output.detailPlace.map { it.address }
            .onEach { detailBottomSheet?.setAddress(it) }
            .launchIn(viewLifecycleScope)

        output.fakeRouteInput.onEach {
            mainDelegate?.startFakeRoute(it)
        }.launchIn(viewLifecycleScope)

        output.speedSetting
            .onEach(binding.viewNavigate.root::setSpeed)
            .launchIn(viewLifecycleScope)

        output.mapTheme.onEach(mapMgr::setMapStyle).launchIn(viewLifecycleScope)

        // Only running work reports progress; other states and a null from an empty list are
        // ignored.
        input.workInfoEvents.filterNotNull()
            .filter { it.state == WorkInfo.State.RUNNING }
            .map { it.progress }
            .onEach(binding.viewNavigate.root::setProgress)
            .launchIn(viewLifecycleScope)

        // Stopping navigation posts the in-app review request to the main looper.
        input.navigationActions.filter { it == NavigationAction.Stop }
            .onEach { mainHandler.post(pollRunnable) }
            .launchIn(viewLifecycleScope)
    }

    override fun onPause() {
        super.onPause()
        // The overlay is reset before the pause event reaches the view model.
        binding.viewOverlay.root.reset()
        pauseEvents.tryEmit(Unit)
    }

    override fun onDestroy() {
        super.onDestroy()
        nativeAdManager?.destroy()
        iapConnector.destroy()
    }

    override fun onBackPressed() {
        // With the callback enabled in initView, back is handled here and never pops the fragment
        // directly.
        stopEvents.tryEmit(Unit)
    }

    /** Fades the ad frame out while the bottom sheet expands and hides it once fully expanded */
    override fun onSlide(view: View, slideOffset: Float) {
        // Alpha runs opposite to the offset, e.g. 0.25 gives 0.75 and 1 gives 0; at exactly 1 the
        // frame is also hidden.
        binding.adFrame.alpha = 1 - slideOffset
        binding.adFrame.setVisible(slideOffset != 1f)
    }
}
