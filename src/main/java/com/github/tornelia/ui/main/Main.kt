/*
 * Input and Output group the flows of the main screen into one place each. Input collects its
 * event sources as separate Flows, covering purchases, map readiness, data fetch, permission
 * checks, back presses, work status and the action flow of each bottom sheet and widget. Output
 * holds StateFlows for values that always have a current value, such as the view animator state,
 * the bottom sheet state, the home and work labels, recents and favorites. Output also holds plain
 * Flows for one-off events such as finishing, teleporting, navigating and route results.
 */
package com.github.tornelia.ui.main

import android.location.Location
import androidx.work.WorkInfo
import com.github.tornelia.domain.model.Place
import com.github.tornelia.domain.model.Recent
import com.github.tornelia.domain.model.User
import com.github.tornelia.manager.MapAction
import com.github.tornelia.ui.FakeRouteInput
import com.github.tornelia.ui.bottomsheet.DashboardAction
import com.github.tornelia.ui.bottomsheet.DetailAction
import com.github.tornelia.ui.bottomsheet.DirectionsAction
import com.github.tornelia.ui.bottomsheet.MoreLabelAction
import com.github.tornelia.ui.bottomsheet.MoreRecentAction
import com.github.tornelia.ui.bottomsheet.RouteResult
import com.github.tornelia.ui.bottomsheet.SearchAction
import com.github.tornelia.ui.widget.NavigationAction
import com.github.tornelia.ui.widget.PickLocationAction
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

sealed class Main {
    /**
     * Each trigger carries a single kind of event; Unit triggers only signal that the event
     * happened, as with map ready or a back press.
     */
    class Input(
        val purchaseHistoryTrigger: Flow<User>,
        val mapReadyTrigger: Flow<Unit>,
        val fetchDataTrigger: Flow<Unit>,
        val checkPermissionTrigger: Flow<Unit>,
        val onBackPressTrigger: Flow<Unit>,
        val mainActionTrigger: Flow<MainAction>,
        val pickLocationTrigger: Flow<PickLocationAction>,
        val navigationActionTrigger: Flow<NavigationAction>,
        val dashboardTrigger: Flow<DashboardAction>,
        val moreLabelTrigger: Flow<MoreLabelAction>,
        val moreRecentTrigger: Flow<MoreRecentAction>,
        val searchTrigger: Flow<SearchAction>,
        val detailTrigger: Flow<DetailAction>,
        val directionsTrigger: Flow<DirectionsAction>,
        val mapActionTrigger: Flow<MapAction>,
        val workInfoTrigger: Flow<WorkInfo>
    ) : Main()

    /**
     * StateFlow fields hand their latest value to each new collector, and homeLabel and workLabel
     * may hold null.
     */
    class Output(
        val viewAnimatorMainState: StateFlow<ViewAnimatorMain>,
        val bottomSheetState: StateFlow<BottomSheetState>,
        val homeLabel: StateFlow<Place?>,
        val workLabel: StateFlow<Place?>,
        val recents: StateFlow<List<Recent>>,
        val favorites: StateFlow<List<Place>>,
        val onPlaceDraft: Flow<Place>,
        val onPlaceChosen: Flow<Place?>,
        val onMyLocation: Flow<Location?>,
        val onMyLocationWithoutAnimate: Flow<Location?>,
        val onFinish: Flow<Unit>,
        val onViewState: Flow<ViewState>,
        val onRouteResult: Flow<RouteResult>,
        val onTeleport: Flow<Place>,
        val onNavigate: Flow<FakeRouteInput>,
        val pauseTime: Flow<Long?>,
        val onMapTheme: Flow<Int?>,
        val onShowStarred: Flow<Boolean>
    ) : Main()
}
