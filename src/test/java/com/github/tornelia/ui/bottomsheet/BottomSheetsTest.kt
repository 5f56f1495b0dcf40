package com.github.tornelia.ui.bottomsheet

import android.os.Looper
import android.view.View
import java.time.Duration
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.github.tornelia.R
import com.github.tornelia.core.extension.formatDuration
import com.github.tornelia.core.extension.formatLength
import com.github.tornelia.domain.model.LabelType
import com.github.tornelia.domain.model.Place
import com.github.tornelia.domain.model.Recent
import com.github.tornelia.domain.model.RecentType
import com.github.tornelia.domain.model.RouteDomain
import com.github.tornelia.ui.adapter.FavoriteAction
import com.google.android.material.bottomsheet.BottomSheetBehavior
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Each sheet inflated as its ViewStub would inflate it, fed as the view model does, clicked on its own views. */
@RunWith(RobolectricTestRunner::class)
class BottomSheetsTest {

    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        .apply { setTheme(R.style.AppTheme) }
    private val tower = Place(title = "Tower", address = "1 Main St", latitude = 10.123456, longitude = 20.5)

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    @Suppress("UNCHECKED_CAST")
    private fun <T : BaseBottomSheetView<*>> sheet(layout: Int): T {
        val parent = CoordinatorLayout(activity).also(activity::setContentView)
        val sheet = activity.layoutInflater.inflate(layout, parent, false) as T
        parent.addView(sheet, CoordinatorLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
            .apply { behavior = BottomSheetBehavior<View>() })
        idle()
        return sheet
    }

    private fun RecyclerView.row(position: Int) = findViewHolderForAdapterPosition(position)!!.itemView

    @Test
    fun detailShowsThePlaceAndEmitsFavoriteDirectionsAndTeleport() {
        val sheet = sheet<DetailBottomSheetView>(R.layout.layout_detail_bottom_sheet)
        val actions = mutableListOf<DetailAction>()
        sheet.actionCallback = { actions.add(it) }
        sheet.place = tower.copy(isFavorite = true)
        sheet.show()
        idle()
        val b = sheet.binding!!
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, sheet.behavior.state)
        assertEquals(listOf("Tower", "1 Main St", "10.12346", "20.50000", "Remove from Favorites"),
            listOf(b.tvTitle, b.tvAddress, b.tvLatitude, b.tvLongitude, b.labelFavorite).map { it.text.toString() })
        assertTrue(b.imgFavorite.isActivated)

        b.viewFavorite.performClick()
        b.btnDirections.performClick()
        b.btnTeleport.performClick()
        idle()
        assertEquals(listOf(DetailAction.FavoriteToggle::class, DetailAction.Directions::class, DetailAction.Teleport::class),
            actions.map { it::class })
        assertSame(sheet.place, (actions[2] as DetailAction.Teleport).place)
        assertEquals(0, sheet.behavior.peekHeight)
        assertEquals(BottomSheetBehavior.STATE_COLLAPSED, sheet.behavior.state)
    }

    @Test
    fun directionsAsksForRoutesShowsTheResultAndGoes() {
        val sheet = sheet<DirectionsBottomSheetView>(R.layout.layout_directions_bottom_sheet)
        val actions = mutableListOf<DirectionsAction>()
        sheet.actionCallback = { actions.add(it) }
        sheet.place = tower
        val b = sheet.binding!!
        b.btnWalking.performClick()
        b.actionButton.performClick() // no route yet: nothing to go
        assertEquals(listOf(TransportMode.Car, TransportMode.Pedestrian),
            actions.map { (it as DirectionsAction.FindRoute).transportMode })
        assertEquals("10.123456,20.5", (actions[0] as DirectionsAction.FindRoute).destination)
        assertEquals("To Tower", b.textView3.text.toString())

        sheet.routeResult = RouteResult.Empty
        assertEquals(listOf(View.GONE, View.VISIBLE, View.GONE),
            listOf(b.viewResult, b.viewEmpty, b.viewLoading).map { it.visibility })
        val route = RouteDomain(1500, 600, "pedestrian", "", 10.1, 20.5, "", "Tower")
        sheet.routeResult = RouteResult.Info(route)
        assertEquals(View.VISIBLE, b.viewResult.visibility)
        assertEquals(listOf(1500.formatLength(), 600.formatDuration()), listOf(b.textView1.text.toString(), b.textView2.text.toString()))
        b.actionButton.performClick()
        val go = actions.last() as DirectionsAction.Go
        assertSame(tower, go.place)
        assertSame(route, go.route)
    }

    @Test
    fun moreLabelSetsDeletesLabelsAndFavorites() {
        val sheet = sheet<MoreLabelBottomSheetView>(R.layout.layout_more_label_bottom_sheet)
        val actions = mutableListOf<MoreLabelAction>()
        sheet.actionCallback = { actions.add(it) }
        val home = tower.copy(labelTypeIndex = LabelType.Home.ordinal)
        sheet.homePlace = home
        sheet.workPlace = null
        sheet.showPlaces(listOf(tower))
        idle()
        val b = sheet.binding!!
        assertEquals(listOf(home.locationStr, "Set location"), listOf(b.labelText1, b.labelText2).map { it.text.toString() })
        assertEquals(listOf(View.VISIBLE, View.GONE, View.GONE), listOf(b.button2, b.button3, b.emptyView.root).map { it.visibility })

        b.button2.performClick()
        b.layout2.performClick()
        b.recyclerView.row(0).findViewById<View>(R.id.btn_delete).performClick()
        b.recyclerView.row(0).performClick()
        assertEquals(listOf(MoreLabelAction.DeleteLabelTapped::class, MoreLabelAction.Dismiss::class,
            MoreLabelAction.WorkLabelTapped::class, MoreLabelAction.CellTapped::class, MoreLabelAction.CellTapped::class),
            actions.map { it::class })
        assertSame(home, actions[0].place)
        assertEquals(null, actions[2].place)
        assertTrue((actions[3] as MoreLabelAction.CellTapped).childAction is FavoriteAction.DeleteTapped)
        assertTrue((actions[4] as MoreLabelAction.CellTapped).childAction is FavoriteAction.ItemTapped)
        assertSame(tower, actions[4].place)
    }

    @Test
    fun moreRecentOpensARecentAndClearsAll() {
        val sheet = sheet<MoreRecentBottomSheetView>(R.layout.layout_more_recent_bottom_sheet)
        val actions = mutableListOf<MoreRecentAction>()
        sheet.actionCallback = { actions.add(it) }
        val recent = Recent(1, "Tower", "1 Main St", 7, RecentType.Directions)
        sheet.showRecents(listOf(recent))
        idle()
        val b = sheet.binding!!
        assertEquals(View.GONE, b.emptyView.root.visibility)
        b.recyclerView.row(0).performClick()
        b.button1.performClick()
        sheet.showRecents(emptyList())
        assertEquals(View.VISIBLE, b.emptyView.root.visibility)
        b.button2.performClick()
        assertSame(recent, (actions[0] as MoreRecentAction.CellTapped).recent)
        assertEquals(listOf(MoreRecentAction.ClearAll, MoreRecentAction.Dismiss), actions.drop(1))
    }

    @Test
    fun searchChoosesOnMapForItsLabelOrDismisses() {
        val sheet = sheet<SearchBottomSheetView>(R.layout.layout_search_bottom_sheet)
        val actions = mutableListOf<SearchAction>()
        sheet.actionCallback = { actions.add(it) }
        val b = sheet.binding!!
        assertEquals(View.GONE, b.titleText.visibility)
        sheet.labelType = LabelType.Work
        assertEquals(View.VISIBLE, b.titleText.visibility)
        b.titleText.performClick()
        b.subtitleText.performClick()
        assertEquals(LabelType.Work, (actions[0] as SearchAction.ChooseOnMap).labelType)
        assertEquals(SearchAction.Dismiss, actions[1])
    }
}
