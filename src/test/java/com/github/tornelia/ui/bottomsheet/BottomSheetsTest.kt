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
import com.github.tornelia.domain.model.LabelType
import com.github.tornelia.domain.model.Place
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
    fun directionsAsksForAWalkingRouteAndGoesNowhereWithoutOne() {
        val sheet = sheet<DirectionsBottomSheetView>(R.layout.layout_directions_bottom_sheet)
        val actions = mutableListOf<DirectionsAction>()
        sheet.actionCallback = { actions.add(it) }
        sheet.place = tower
        val b = sheet.binding!!
        b.btnWalking.performClick()
        b.actionButton.performClick() // no route yet: nothing to go
        assertEquals(listOf(TransportMode.Car, TransportMode.Pedestrian),
            actions.map { (it as DirectionsAction.FindRoute).transportMode })
        sheet.routeResult = RouteResult.Empty
        assertEquals(listOf(View.GONE, View.VISIBLE, View.GONE),
            listOf(b.viewResult, b.viewEmpty, b.viewLoading).map { it.visibility })
    }

    @Test
    fun moreLabelAsksForAnUnsetWorkAndOpensAFavorite() {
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

        b.layout2.performClick()
        b.recyclerView.row(0).performClick()
        assertEquals(listOf(MoreLabelAction.Dismiss::class, MoreLabelAction.WorkLabelTapped::class, MoreLabelAction.CellTapped::class),
            actions.map { it::class })
        assertEquals(null, actions[1].place)
        assertTrue((actions[2] as MoreLabelAction.CellTapped).childAction is FavoriteAction.ItemTapped)
        assertSame(tower, actions[2].place)
    }

    @Test
    fun searchWithoutALabelOffersNoMapAndDismisses() {
        val sheet = sheet<SearchBottomSheetView>(R.layout.layout_search_bottom_sheet)
        val actions = mutableListOf<SearchAction>()
        sheet.actionCallback = { actions.add(it) }
        val b = sheet.binding!!
        assertEquals(View.GONE, b.titleText.visibility)
        b.subtitleText.performClick()
        assertEquals(listOf(SearchAction.Dismiss), actions)
    }
}
