package com.github.tornelia.core

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Looper
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.FragmentActivity
import com.github.tornelia.core.base.BaseFragment
import com.github.tornelia.core.base.BaseViewModel
import com.github.tornelia.core.base.IndicatorState
import com.github.tornelia.core.databinding.DialogLoadingBinding
import com.github.tornelia.core.extension.formatDuration
import com.github.tornelia.core.extension.formatLength
import com.github.tornelia.core.widget.CellPosition
import com.github.tornelia.core.widget.ItemSettings
import com.github.tornelia.core.widget.MultipleColorTextView
import com.github.tornelia.domain.model.DeviceInfo
import com.github.tornelia.domain.model.User
import com.github.tornelia.logger.LoggerInit
import com.github.tornelia.logger.PriorityTree
import com.github.tornelia.permission.PermissionDeferred
import com.github.tornelia.permission.PermissionResult
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.launchIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import timber.log.Timber

@RunWith(RobolectricTestRunner::class)
class CoreTest {

    class LoadingFragment : BaseFragment<BaseViewModel, DialogLoadingBinding>(DialogLoadingBinding::inflate) {
        override val viewModel = BaseViewModel()
        override fun initView(view: View, savedInstanceState: Bundle?) {}
    }

    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun indicatorStatesShowTheProgressDialogAndAnAlert() {
        val fragment = LoadingFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val state = fragment.viewModel.mutableState

        state.tryEmit(IndicatorState.Loading); idle()
        assertTrue(fragment.progressDialog!!.dialog!!.isShowing)
        // Left showing, the dialog closes itself after 10 s.
        shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.SECONDS)
        assertFalse(fragment.progressDialog!!.isAdded)

        state.tryEmit(IndicatorState.Loading); idle()
        val progress = fragment.progressDialog!!.dialog!!
        assertTrue(progress.isShowing)
        state.tryEmit(IndicatorState.Error(message = "No route")); idle()
        assertFalse(progress.isShowing)
        assertNull(fragment.progressDialog)
        val alert = ShadowDialog.getLatestDialog()
        assertTrue(alert.isShowing)
        assertEquals("No route", alert.findViewById<TextView>(android.R.id.message).text)
    }

    @Test
    fun permissionRequestGivesGrantedDeniedOrPermanentlyDenied() {
        val perm = Manifest.permission.ACCESS_FINE_LOCATION
        fun request(granted: Boolean, rationale: Boolean): PermissionResult {
            // A new activity each time: an activity takes one permission request at a time.
            val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            shadowOf(activity.packageManager).setShouldShowRequestPermissionRationale(perm, rationale)
            val deferred = PermissionDeferred()
            activity.supportFragmentManager.beginTransaction().add(deferred, null).commitNow()
            deferred.permissionLauncher.launch(arrayOf(perm))
            val asked = shadowOf(activity).lastRequestedPermission
            val result = if (granted) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
            activity.onRequestPermissionsResult(asked.requestCode, arrayOf(perm), intArrayOf(result))
            idle()
            assertFalse(deferred.isAdded)
            return deferred.deferredGrant.getCompleted()
        }
        assertEquals(PermissionResult.DENIED, request(granted = false, rationale = true))
        assertEquals(PermissionResult.DENIED_PERMANENTLY, request(granted = false, rationale = false))
        assertEquals(PermissionResult.GRANTED, request(granted = true, rationale = false))
    }

    @Test
    fun itemSettingsSwitchRowAndHighlightedText() {
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.title, "Auto stop").addAttribute(R.attr.type, "2")
            .addAttribute(R.attr.position, CellPosition.Last.ordinal.toString()).build()
        val item = ItemSettings(activity, attrs)
        val events = mutableListOf<Any>()
        item.onSwitchChanged = { events.add(it) }
        item.onItemClicked = { events.add("clicked") }
        item.findViewById<View>(R.id.container).performClick()
        assertEquals(listOf(true, "clicked"), events)
        item.setChecked(false)
        assertFalse(item.findViewById<SwitchCompat>(R.id.switch_btn).isChecked)
        assertEquals(2, events.size)
        assertEquals(View.GONE, item.findViewById<View>(R.id.status).visibility)
        assertEquals(View.GONE, item.findViewById<View>(R.id.line).visibility)

        val label = MultipleColorTextView(activity, Robolectric.buildAttributeSet()
            .addAttribute(R.attr.highlightText, "Home").addAttribute(R.attr.highlightColor, "#FFFF0000").build())
        label.setHighlightedText(label, "At Home, Home")
        val span = (label.text as Spanned).getSpans(0, label.text.length, ForegroundColorSpan::class.java).single()
        assertEquals(3, (label.text as Spanned).getSpanStart(span))
        assertEquals(0xFFFF0000.toInt(), span.foregroundColor)
    }

    @Test
    fun lengthAndDurationFormats() {
        assertEquals("999 m", 999.formatLength())
        assertEquals("1.0 km", 1000.formatLength())
        assertEquals("12.3 km", 12345.formatLength())
        assertEquals("59 s", 59.formatDuration())
        assertEquals("59 min", 3599.formatDuration())
        assertEquals("1 h 1 min", 3660.formatDuration())
    }

    @Test
    fun userAndDeviceMapsLeaveOutNullFields() {
        assertEquals(mapOf("orderId" to "GPA.1", "countryCode" to "VN"), User("GPA.1", "VN", null, null).mapper)
        val device = DeviceInfo.CREATE.mapper
        assertEquals(DeviceInfo.CREATE.model, device["model"])
        assertEquals(DeviceInfo.CREATE.rooted, device["rooted"])
    }

    @Test
    fun loggerPlantsAPriorityTreeThatFormatsInfoAndDropsDebug() {
        Timber.uprootAll()
        LoggerInit(RuntimeEnvironment.getApplication()).run().launchIn(CoroutineScope(Dispatchers.Main))
        idle()
        assertTrue(Timber.forest().single() is PriorityTree)
        Timber.tag("Net").d("dropped")
        Timber.tag("Net").i("hello")
        val logs = ShadowLog.getLogsForTag("Net")
        assertEquals(1, logs.size)
        assertTrue(logs[0].msg, Regex("\\d{4}-\\d\\d-\\d\\dT[^ ]+ -- I/Net hello\n").matches(logs[0].msg))
        Timber.uprootAll()
    }
}
