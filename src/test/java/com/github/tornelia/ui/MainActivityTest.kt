/*
 * Launches the real MainActivity through the manifest's launcher intent and checks three paths:
 * the first screen with its logger and device upload, subscription handling around fake routes,
 * and SubActivity showing a fragment named in its intent. Uploads are read back from
 * firestore.json in the files directory, under a document keyed by the lowercased model without
 * spaces and the id Device.prepare wrote. Every test cancels MockGPSWork afterwards.
 */
package com.github.tornelia.ui

import android.content.Intent
import android.os.Build
import android.view.View
import androidx.core.os.bundleOf
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.github.tornelia.Device
import com.github.tornelia.R
import com.github.tornelia.core.base.SubActivity
import com.github.tornelia.data.preference.Settings
import com.github.tornelia.logger.PriorityTree
import com.github.tornelia.manager.MockGPSWork
import com.github.tornelia.manager.MockType
import com.github.tornelia.manager.ShadowTestProviders
import com.github.tornelia.ui.main.MainFragment
import com.github.tornelia.ui.main.ViewAnimatorMain
import com.google.gson.Gson
import com.obvevia.iap.BillingService
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog
import timber.log.Timber

/** The app as Android starts it: MyApp, then the manifest's launcher MainActivity with MainFragment. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowTestProviders::class])
class MainActivityTest {
    /**
     * A field initialiser, so the device is prepared before each test method runs.
     */
    private val app = Device.prepare()

    private fun launch(): MainActivity {
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // Fails early if the launcher is not MainActivity, as the helpers below assume it is.
        assertEquals(MainActivity::class.java.name, launch.component!!.className)
        return Robolectric.buildActivity(MainActivity::class.java, launch).setup().get()
    }

    private val MainActivity.main get() = supportFragmentManager.findFragmentById(R.id.fragment_container) as MainFragment
    /**
     * Reads the private interstitialManager field by reflection; it is null until the activity
     * creates one.
     */
    private val MainActivity.interstitial get() = MainActivity::class.java.getDeclaredField("interstitialManager").apply { isAccessible = true }.get(this)

    /** A field of this device's document in a collection of the Firestore replacement's file. */
    private fun uploaded(collection: String, field: String) = File(app.filesDir, "firestore.json").takeIf { it.exists() }
        ?.let { Gson().fromJson(it.readText(), Map::class.java)["apps/app.example.fakeroute/$collection/${Build.MODEL.lowercase().replace(" ", "")}_a1b2c3d4e5f60718"] as? Map<*, *> }
        ?.get(field)

    @After
    fun stop() = MockGPSWork.cancel(app)

    @Test
    fun startShowsTheMapScreenPlantsItsLoggerAndUploadsTheDevice() {
        // Removes trees planted by earlier tests, so the single tree found later must come from
        // this launch.
        Timber.uprootAll()
        val main = launch().main
        // The bottom sheet becomes the displayed child only after startup work, so the test waits
        // instead of checking once.
        Device.until { main.binding.animator.displayedChild == ViewAnimatorMain.BottomSheet.kind }
        assertTrue(main.binding.bottomSheet.dashboardSheet.rootView.isShown)
        assertEquals(listOf(true, true, false), listOf(R.id.btn_info, R.id.btn_near_me, R.id.btn_stop).map { main.binding.mainActionLayout.rootView.findViewById<View>(it).isShown })
        // Waits for both the uploaded model and the stored syncDevice flag.
        Device.until { uploaded("devices", "model") == Build.MODEL && runBlocking { main.viewModel.dataStoreManager[Settings.syncDevice, false] } }
        // A release build's logger: info and up, each line stamped.
        assertTrue(Timber.forest().single() is PriorityTree)
        // The debug line is dropped, so the tag's log holds only the info line that single()
        // expects.
        Timber.tag("Net").d("dropped")
        Timber.tag("Net").i("hello")
        // The line reads date, "T" and time, then " -- ", the priority letter, tag, message and a
        // newline.
        assertTrue(Regex("\\d{4}-\\d\\d-\\d\\dT[^ ]+ -- I/Net hello\n").matches(ShadowLog.getLogsForTag("Net").single().msg))
    }

    @Test
    fun aSubscriberIsUploadedAndItsRoutesStartWithNoInterstitial() {
        val route = FakeRouteInput("48.8566,2.3522-48.85687,2.35261-car", MockType.DRIVING, "BF4pmqJotrO2BAAyC", 60)
        val unpaid = launch()
        unpaid.startingFakeRoute(route)
        // For an unpaid user, starting a route creates the interstitial manager.
        assertNotNull(unpaid.interstitial) // an ad may show from the next route on
        (unpaid.iapConnector.getBillingService() as BillingService).completePurchase("gold_monthly", "GPA.1")
        // The app started again finds the subscription owned.
        val subscriber = launch()
        // The user document with the purchase's order id shows the second launch found the
        // subscription.
        Device.until { uploaded("users", "orderId") == "GPA.1" }
        subscriber.startingFakeRoute(route)
        Device.until { WorkManager.getInstance(app).getWorkInfosByTag("MockGPSWork").get().single().state == WorkInfo.State.RUNNING }
        // The route runs for the subscriber, yet no interstitial manager is created.
        assertNull(subscriber.interstitial)
    }

    @Test
    fun subActivityShowsTheFragmentItsIntentNames() {
        // SubActivity takes the fragment class and its argument bundle from these two extras.
        val intent = Intent(app, SubActivity::class.java).putExtra("EXTRA_FRAGMENT_CLASS", MainFragment::class.java)
            .putExtra("EXTRA_FRAGMENT_ARGS", bundleOf("place" to "Home"))
        val sub = Robolectric.buildActivity(SubActivity::class.java, intent).setup().get()
        val shown = sub.supportFragmentManager.findFragmentById(R.id.container) as MainFragment
        assertEquals("Home", shown.requireArguments().getString("place"))
        // The fragment has to be resumed and visible, not merely added.
        assertTrue(shown.isResumed && shown.view!!.isShown)
        sub.binding.viewToolbar.btnBack.performClick()
        assertTrue(sub.isFinishing)
    }
}
