/*
 * Puts the Robolectric application in the state each test starts from and offers waits that let
 * the app's own threads finish. prepare must run before an activity is built: it empties the
 * preference store, writes the device id, installs a WorkManager on a single-thread executor and
 * grants location and mock location. until polls by idling the main looper; await runs a suspend
 * block on Dispatchers.IO and waits through until, so callbacks posted to the main thread still
 * arrive while the block is suspended.
 */
package com.github.tornelia

import android.Manifest
import android.app.AppOpsManager
import android.os.Looper
import android.os.Process
import android.provider.Settings
import androidx.datastore.preferences.core.edit
import androidx.work.Configuration
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.github.tornelia.data.preference.dataStore
import com.github.tornelia.ui.MainActivity
import com.github.tornelia.ui.main.MainFragment
import java.util.concurrent.Executors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** What a device holds before the launcher activity starts and Robolectric leaves out, and how a run waits for the app. */
object Device {
    /**
     * The cast throws if the application Robolectric created is not MyApp.
     */
    val app: MyApp get() = RuntimeEnvironment.getApplication() as MyApp

    fun prepare(): MyApp = app.apply {
        runBlocking { dataStore.edit { it.clear() } } // a fresh install's settings: the store's instance outlives a test
        // The id where the app reads it: on a phone Settings.System answers it from Settings.Secure.
        Settings.System.putString(contentResolver, Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718")
        // Android initialises WorkManager through the manifest's startup provider, which Robolectric does not create: a fresh one a test.
        WorkManagerImpl.setDelegate(WorkManagerImpl(this, Configuration.Builder().build(), WorkManagerTaskExecutor(Executors.newSingleThreadExecutor())))
        // Location granted and this app chosen as the mock-location app.
        shadowOf(this).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        shadowOf(getSystemService(AppOpsManager::class.java))
            .setMode(AppOpsManager.OPSTR_MOCK_LOCATION, Process.myUid(), packageName, AppOpsManager.MODE_ALLOWED)
    }

    /** Idles the main looper until check holds, while the app's other threads work. */
    fun until(check: () -> Boolean) {
        // At most 400 rounds of idling plus a 10 ms sleep, about 4 s of waiting; a check that
        // throws counts as false, so it may read views or fields not yet set.
        repeat(400) { shadowOf(Looper.getMainLooper()).idle(); if (runCatching(check).getOrDefault(false)) return; Thread.sleep(10) }
        throw AssertionError("timed out")
    }

    /** The map screen of the launcher activity, started on a prepared device. */
    fun mainScreen(): MainFragment = prepare().let { Robolectric.buildActivity(MainActivity::class.java).setup().get() }
        .supportFragmentManager.findFragmentById(R.id.fragment_container) as MainFragment

    /** Runs block off the main thread while the main looper delivers the Firestore tasks' callbacks. */
    fun <T> await(block: suspend () -> T): T = CoroutineScope(Dispatchers.IO).async { block() }.also { until { it.isCompleted } }.getCompleted()
}
