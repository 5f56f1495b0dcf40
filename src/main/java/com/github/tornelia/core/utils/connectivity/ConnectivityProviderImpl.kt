/*
 * Provider variant built on ConnectivityManager.NetworkCallback. Its inner callback class is told
 * when a network's capabilities change and when a network is lost.
 */
package com.github.tornelia.core.utils.connectivity

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import androidx.annotation.RequiresApi

@RequiresApi
internal class ConnectivityProviderImpl
    : ConnectivityProviderBaseImpl() {

    private inner class ConnectivityCallback
        : ConnectivityManager.NetworkCallback() {

        // The Connected state built here takes its hasInternet flag from the capabilities the
        // system just reported for this network.
        override fun onCapabilitiesChanged(
            network: Network,
            capabilities: NetworkCapabilities
        ) {
            // Connected state for the updated capabilities
            ConnectivityProvider.NetworkState.ConnectedState.Connected(capabilities)
        }

        override fun onLost(network: Network) {
        }
    }
}
