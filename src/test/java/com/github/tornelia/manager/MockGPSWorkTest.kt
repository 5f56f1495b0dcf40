/*
 * Runs MockGPSWork end to end on a prepared device. The route, pause time and encoded input are
 * written to the data store, the work is started at 60 km/h, and the test reads the work's
 * progress and the GPS location that ShadowTestProviders records. settle polls like Device.until
 * but returns the first value that passes and treats exceptions as not yet.
 */
package com.github.tornelia.manager

import android.location.Location
import android.location.LocationManager
import android.os.Looper.getMainLooper
import android.os.SystemClock
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.github.tornelia.Device
import com.github.tornelia.data.preference.Settings
import com.github.tornelia.di.MyEntryPoint
import dagger.hilt.EntryPoints
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowTestProviders::class])
class MockGPSWorkTest {

    private val app = Device.prepare()
    private val store = EntryPoints.get(app, MyEntryPoint::class.java).getDataStoreManager()
    private val locations = app.getSystemService(LocationManager::class.java)!!

    private fun work() = WorkManager.getInstance(app).getWorkInfosByTag("MockGPSWork").get().first()
    private fun location() = locations.getLastKnownLocation(LocationManager.GPS_PROVIDER)!!
    /**
     * Absent until the worker first reports progress; the cast then throws and settle tries again.
     */
    private fun meters() = work().progress.keyValueMap["KEY_METERS_TRAVELLED"] as Double
    private fun <T> settle(what: () -> T, until: (T) -> Boolean): T {
        repeat(200) {
            shadowOf(getMainLooper()).idle()
            runCatching(what).getOrNull()?.takeIf(until)?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("never settled")
    }

    @Test
    fun routeIsFollowedAtTheSpeedPausesAndEndsPerAutoStop() {
        // 30 m north, then about 30 m east.
        runBlocking {
            store[Settings.routeMocked] = "48.8566,2.3522-48.85687,2.35261-car"
            store[Settings.pauseTime] = 0L
            store[Settings.input] = "BF4pmqJotrO2BAAyC"
        }
        MockGPSWork.start(app, MockType.DRIVING, 60)
        val first = settle(::meters) { it > 0 }
        // The first report equals one second of travel at 60 km/h: 60 / 3.6 ≈ 16.67 m.
        assertEquals(60 / 3.6, first, 0.01)
        assertEquals(60, work().progress.getInt("KEY_SPEED", -1))
        val start = Location("").apply { latitude = 48.8566; longitude = 2.3522 }
        // The mocked location lies that same distance from the route's first point, within 0.5 m.
        assertEquals(first, location().distanceTo(start).toDouble(), 0.5)

        // A nonzero pause time makes the work report speed 0, and 1.5 s later its distance has not
        // grown.
        runBlocking { store[Settings.pauseTime] = SystemClock.elapsedRealtime() }
        val paused = settle(::work) { it.progress.getInt("KEY_SPEED", -1) == 0 }.progress.getDouble("KEY_METERS_TRAVELLED", 0.0)
        Thread.sleep(1500)
        assertEquals(paused, meters(), 0.0)

        // Resumed, it reaches the end and holds it while auto-stop is off; turned on, it ends.
        runBlocking { store[Settings.pauseTime] = 0L }
        // Exact equality holds because the point reached is the route's end point itself.
        settle(::location) { it.latitude == 48.85687 && it.longitude == 2.35261 }
        Thread.sleep(1500)
        assertEquals(WorkInfo.State.RUNNING, work().state)
        runBlocking { store[Settings.isAutoStop] = true }
        settle(::work) { it.state == WorkInfo.State.SUCCEEDED }
        // The finished work clears the stored route to an empty string; the "?" default would show
        // if the key were gone.
        assertEquals("", runBlocking { store[Settings.routeMocked, "?"] })
    }
}
