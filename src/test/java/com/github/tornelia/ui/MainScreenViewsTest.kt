package com.github.tornelia.ui

import android.Manifest
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.FragmentActivity
import com.github.tornelia.R
import com.github.tornelia.domain.model.LabelType
import com.github.tornelia.domain.model.Place
import com.github.tornelia.ui.main.PickInput
import com.github.tornelia.ui.main.UpdatePlaceReference
import com.github.tornelia.ui.widget.PermissionAction
import com.github.tornelia.ui.widget.PermissionView
import com.github.tornelia.ui.widget.PickLocationAction
import com.github.tornelia.ui.widget.PickLocationView
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The main screen's own views, inflated from their layouts and clicked as a user would. */
@RunWith(RobolectricTestRunner::class)
class MainScreenViewsTest {

    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    private fun <V : View> inflate(layout: Int): V =
        LayoutInflater.from(activity).inflate(layout, null) as V

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun permissionViewAsksForEachMissingPermissionAndShowsAGrantedOneAsDone() {
        val view = inflate<PermissionView>(R.layout.layout_permission_view)
        val actions = mutableListOf<PermissionAction>()
        view.actionCallback = { actions.add(it) }
        val location = view.findViewById<View>(R.id.btn_permission)
        val mock = view.findViewById<View>(R.id.btn_mock)

        location.findViewById<View>(R.id.container).performClick()
        mock.findViewById<View>(R.id.container).performClick()
        assertEquals(listOf(PermissionAction.RequestPermission, PermissionAction.RequestMock), actions)

        shadowOf(activity.application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        view.refreshState()
        assertTrue(location.findViewById<SwitchCompat>(R.id.switch_btn).isChecked)
        assertFalse(location.findViewById<View>(R.id.container).isClickable)
    }

    @Test
    fun pickLocationViewShowsTheChosenPlaceAndSavesItUnderItsLabel() {
        val view = inflate<PickLocationView>(R.layout.layout_pick_location_view)
        val actions = mutableListOf<PickLocationAction>()
        view.callback = { actions.add(it) }
        view.pickInput = PickInput(null, LabelType.Home)
        assertEquals(0.3f, view.findViewById<View>(R.id.btn_save).alpha)

        // The map stops on a place: the view model's onPlaceChosen reaches the view.
        runBlocking { UpdatePlaceReference(view)(Place(title = "Office", address = "1 Main St", latitude = 10.5, longitude = 106.7)) }
        assertEquals("1 Main St", view.text(R.id.tv_address))
        assertEquals("10.50000", view.text(R.id.tv_latitude))
        assertEquals("106.70000", view.text(R.id.tv_longitude))
        assertEquals(1f, view.findViewById<View>(R.id.btn_save).alpha)

        listOf(R.id.btn_save, R.id.btn_near_me, R.id.btn_cancel).forEach { view.findViewById<View>(it).performClick() }
        assertEquals(LabelType.Home, (actions[0] as PickLocationAction.Save).labelType)
        assertEquals(listOf(PickLocationAction.NearMe, PickLocationAction.Cancel), actions.drop(1))
    }
}
