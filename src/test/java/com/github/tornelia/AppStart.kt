/*
 * Starts the app the way the launcher does and prints every visible, non-blank text on the screen
 * as one "screen:" line each, walking the window's view tree depth first.
 */
package com.github.tornelia

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The program's start (README): Android creates the application, then the manifest's launcher
 * activity. Prints the texts the screen shows (Robolectric's default graphics mode draws no pixels).
 * Run with `mvn -B -ntp test -Dtest=AppStart`; the normal test run leaves it out.
 */
@RunWith(RobolectricTestRunner::class)
class AppStart {

    @Test
    fun start() {
        val app = Device.prepare()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // The class is loaded by name from the launch intent, so the test starts whatever activity
        // the manifest declares as launcher.
        val type = Class.forName(launch.component!!.className).asSubclass(Activity::class.java)
        val activity = Robolectric.buildActivity(type, launch).setup().get()
        // Runs the tasks that setup posted to the main thread, so views they add are in the tree
        // before it is read.
        shadowOf(Looper.getMainLooper()).idle()
        val root = activity.window.decorView
        texts(root).forEach { println("screen: $it") }
    }

    private fun texts(view: View): List<String> = when {
        // A view that is not shown hides its whole subtree, so its children are skipped.
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
