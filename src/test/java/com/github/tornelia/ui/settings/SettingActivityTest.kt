/*
 * Robolectric tests drive the settings screen as a user would: they tap rows, press buttons in the
 * bottom sheets those rows open, and check the stored DataStore values, started intents, toasts
 * and purchases. Every test shares the app from Device.prepare and the DataStore manager reached
 * through the Hilt entry point. The stored values are seeded with runBlocking before activity is
 * first touched, because the activity is built lazily and its first reads then see those values.
 * DataStore work finishes off the main thread, so checks go through waitUntil.
 */
package com.github.tornelia.ui.settings

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.appcompat.widget.SwitchCompat
import com.github.tornelia.Device
import com.github.tornelia.R
import com.github.tornelia.core.widget.ItemSettings
import com.github.tornelia.data.preference.Settings
import com.github.tornelia.di.MyEntryPoint
import com.github.tornelia.ui.MainActivity
import com.obvevia.iap.BillingService
import dagger.hilt.EntryPoints
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SettingActivityTest {
    private val app = Device.prepare()
    private val store = EntryPoints.get(app, MyEntryPoint::class.java).getDataStoreManager()
    private val activity by lazy { Robolectric.buildActivity(SettingActivity::class.java).setup().get() }

    /**
     * Clicks the inner view with id container, not the ItemSettings row itself.
     */
    private fun ItemSettings.tap() = findViewById<View>(R.id.container).performClick()

    /** Idles the main looper until check holds: DataStore reads and writes finish on its own thread. */
    private fun waitUntil(check: () -> Boolean) {
        // 300 polls 10 ms apart allow about three seconds before failing; the looper is idled
        // first on each pass so posted UI updates land before the check.
        repeat(300) { shadowOf(Looper.getMainLooper()).idle(); if (check()) return; Thread.sleep(10) }
        throw AssertionError("timed out")
    }

    private inline fun <reified T> shownSheet(): T {
        // T is reified so the safe cast tests the real sheet type; while another fragment is last,
        // this keeps waiting.
        waitUntil { (activity.supportFragmentManager.fragments.lastOrNull() as? T) != null }
        return activity.supportFragmentManager.fragments.last() as T
    }

    @Test
    fun walkingAndDrivingSpeedChangeInTheSheetAndAreKept() {
        // Driving is seeded with 60 and its sheet's second button must make it 80; walking is
        // seeded with 40 and the second button must leave it at 40, as the final read shows.
        runBlocking { store[Settings.walkingSpeed] = 40; store[Settings.drivingSpeed] = 60 }
        for ((row, title, shown) in listOf(Triple(activity.binding.settingsItem10, "Walking", "40 km/h"),
                Triple(activity.binding.settingsItem2, "Driving", "80 km/h"))) {
            row.tap()
            val sheet = shownSheet<SettingBottomSheetFragment>()
            assertEquals(title, sheet.binding.labelSetting.text)
            sheet.binding.secondButton.performClick()
            // Waits on both the sheet's message and the row's status, since either can lag behind
            // the click.
            waitUntil { sheet.binding.messageText.text == shown && row.statusBinding.text == shown }
            sheet.dismiss()
        }
        assertEquals(listOf(40, 80), runBlocking { listOf(store[Settings.walkingSpeed, 0], store[Settings.drivingSpeed, 0]) })
    }

    @Test
    fun eachSwitchIsStored() {
        val keys = with(Settings) { listOf(isAutoStop, isDarkTheme, isShowFeatures, isShowStarred) }
        // Auto-stop starts off and the other three start on, so one tap each must give true,
        // false, false, false.
        runBlocking { keys.forEach { store[it] = it != Settings.isAutoStop } }
        val rows = with(activity.binding) { listOf(settingsItem8, settingsItem9, settingsItem3, settingsItem7) }
        // drop(1) skips the auto-stop row, whose switch starts off.
        waitUntil { rows.drop(1).all { it.findViewById<SwitchCompat>(R.id.switch_btn).isChecked } }
        rows.forEach { it.tap() }
        // rows[1] is the dark-theme row, whose summary must then read Disable.
        waitUntil { runBlocking { keys.map { store[it, false] } } == listOf(true, false, false, false) && rows[1].summary == "Disable" }
    }

    @Test
    fun feedbackReviewAndPageRowsStartTheirIntents() {
        val started = shadowOf(activity)
        activity.binding.settingsItem4.tap()
        // The started intent carries the mail intent in EXTRA_INTENT, with a mailto: selector and
        // the contact address as its only recipient.
        val mail = started.nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("mailto:", mail.selector!!.dataString)
        assertEquals(app.getString(R.string.contact_email), mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.single())
        activity.binding.settingsItem6.tap()
        assertEquals("market://details?id=app.example.fakeroute", started.nextStartedActivity.dataString)
        activity.binding.settingsItem5.tap()
        assertTrue(started.nextStartedActivity.dataString!!.startsWith("https://play.google.com/store/apps/dev?id="))

        shadowOf(app).checkActivities(true) // a device with no mail app
        // With activity checks on, nothing resolves the intent, so the row must show the Not found
        // toast instead.
        activity.binding.settingsItem4.tap()
        assertEquals("Not found", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aCoinOrTheSubscriptionBoughtInTheDonateSheetIsThanked() {
        activity.binding.btnDonate.performClick()
        val sheet = shownSheet<DonateBottomSheetFragment>()
        sheet.binding.itemSettings3.tap() // 2 coins: the store takes it from here
        (sheet.iapConnector.getBillingService() as BillingService).completePurchase("coin_2", "GPA.2")
        // The sheet must close itself after the coin purchase.
        waitUntil { !sheet.isAdded }
        assertEquals("Thank you!", ShadowToast.getTextOfLatestToast())
        // Remove ads: once subscribed, the app starts again in a new task.
        ShadowToast.reset()
        activity.binding.btnDonate.performClick()
        val again = shownSheet<DonateBottomSheetFragment>().apply { binding.itemSettings5.tap() }
        (again.iapConnector.getBillingService() as BillingService).completePurchase("gold_monthly", "GPA.1")
        // The toasts were reset above, so this proves a second thank-you toast.
        assertEquals("Thank you!", ShadowToast.getTextOfLatestToast())
        val restart = shadowOf(activity).nextStartedActivity
        assertEquals(listOf(MainActivity::class.java.name, Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK),
            listOf(restart.component!!.className, restart.flags))
    }
}
