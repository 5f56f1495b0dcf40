/*
 * Listens for broadcasts and, only when the action equals the stop action string, calls
 * MockGPSWork.cancel with the receiving context.
 */
package com.github.tornelia.manager

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class MockGPSReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent?) {
        if (intent?.action == "app.example.fakeroute_STOP_ACTION") {
            MockGPSWork.cancel(context)
        }
    }
}
