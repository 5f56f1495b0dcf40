package com.github.tornelia.ui

import android.content.Intent
import android.location.LocationManager
import androidx.core.os.bundleOf
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.github.tornelia.Device
import com.github.tornelia.R
import com.github.tornelia.core.base.SubActivity
import com.github.tornelia.crashlytics.FA
import com.github.tornelia.data.preference.Settings
import com.github.tornelia.di.MyEntryPoint
import com.github.tornelia.manager.MockGPSWork
import com.github.tornelia.manager.MockType
import com.github.tornelia.manager.ShadowTestProviders
import com.github.tornelia.ui.main.MainFragment
import com.github.tornelia.ui.main.ViewAnimatorMain
import dagger.hilt.EntryPoints
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import timber.log.Timber

/** The app as Android starts it: MyApp, then the manifest's launcher MainActivity with MainFragment. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowTestProviders::class])
class MainActivityTest {
    private val app = Device.prepare()
    private val store = EntryPoints.get(app, MyEntryPoint::class.java).getDataStoreManager()
    private val activity by lazy {
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(MainActivity::class.java.name, launch.component!!.className)
        Robolectric.buildActivity(MainActivity::class.java, launch).setup().get()
    }
    private val main by lazy { activity.supportFragmentManager.findFragmentById(R.id.fragment_container) as MainFragment }

    private fun running(speed: Int) = WorkManager.getInstance(app).getWorkInfosByTag("MockGPSWork").get()
        .any { it.state == WorkInfo.State.RUNNING && it.progress.getInt("KEY_SPEED", -1) == speed }

    @After
    fun stop() = MockGPSWork.cancel(app)

    @Test
    fun startShowsTheMapScreenAfterTheStartUpServices() {
        Device.until { main.binding.animator.displayedChild == ViewAnimatorMain.BottomSheet.kind }
        assertTrue(main.binding.bottomSheet.dashboardSheet.rootView.isShown)
        assertTrue(main.binding.mainActionLayout.rootView.isShown)
        Device.until { FA.instance != null && Timber.treeCount > 0 }
    }

    @Test
    fun teleportStoresThePlaceAndMocksIt() {
        main.binding.mainActionLayout.buttonLayout.let { stop -> Device.until { !stop.isShown } }
        activity.startingFakeGps("48.8566:2.3522")
        assertEquals(listOf("48.8566:2.3522", "48.8566:2.3522"), runBlocking { listOf(store[Settings.gpsMocked, ""], store[Settings.input, ""]) })
        val locations = app.getSystemService(LocationManager::class.java)
        Device.until { locations.getLastKnownLocation(LocationManager.GPS_PROVIDER)?.latitude == 48.8566 }
        Device.until { main.binding.mainActionLayout.buttonLayout.isShown }
    }

    @Test
    fun fakeRouteOfAnUnpaidUserStartsAsNoInterstitialFills() {
        runBlocking { store[Settings.pauseTime] = 5L }
        // The first request starts at once and makes the interstitial manager; the next one finds no ad loaded.
        for ((type, speed) in listOf(MockType.DRIVING to 60, MockType.WALKING to 5)) {
            activity.startingFakeRoute(FakeRouteInput("48.8566,2.3522-48.85687,2.35261-${type.value}", type, "BF4pmqJotrO2BAAyC", speed))
            assertEquals(listOf<Any>("48.8566,2.3522-48.85687,2.35261-${type.value}", 0L, "BF4pmqJotrO2BAAyC"),
                runBlocking { listOf(store[Settings.routeMocked, ""], store[Settings.pauseTime, -1L], store[Settings.input, ""]) })
            Device.until { running(speed) }
        }
    }

    @Test
    fun subActivityShowsTheFragmentItsIntentNames() {
        val intent = Intent(app, SubActivity::class.java).putExtra("EXTRA_FRAGMENT_CLASS", MainFragment::class.java)
            .putExtra("EXTRA_FRAGMENT_ARGS", bundleOf("place" to "Home"))
        val sub = Robolectric.buildActivity(SubActivity::class.java, intent).setup().get()
        val shown = sub.supportFragmentManager.findFragmentById(R.id.container) as MainFragment
        assertEquals("Home", shown.requireArguments().getString("place"))
        assertTrue(shown.isResumed && shown.view!!.isShown)
        sub.binding.viewToolbar.btnBack.performClick()
        assertTrue(sub.isFinishing)
    }
}
