/*
 * Provider variant that receives updates through a BroadcastReceiver subclass, sharing the base
 * class's listener set and main-thread handler.
 */
package com.github.tornelia.core.utils.connectivity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

internal class ConnectivityProviderLegacyImpl : ConnectivityProviderBaseImpl() {

    private inner class ConnectivityReceiver : BroadcastReceiver() {
        override fun onReceive(c: Context, intent: Intent) {
        }
    }
}
