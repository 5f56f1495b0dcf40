/*
 * Models network connectivity as a sealed hierarchy: a connected state that records whether
 * internet is available, and a singleton not-connected state. The connected state has two
 * variants. One is built from NetworkCapabilities. The legacy variant holds a NetworkInfo assigned
 * after construction.
 */
package com.github.tornelia.core.utils.connectivity

import android.net.NetworkCapabilities
import android.net.NetworkInfo
import androidx.annotation.RequiresApi

interface ConnectivityProvider {

    interface ConnectivityStateListener
    
    sealed class NetworkState {

        /**
         * hasInternet is fixed at construction. Connected takes it from the INTERNET capability,
         * while ConnectedLegacy always passes false.
         */
        sealed class ConnectedState(val hasInternet: Boolean) : NetworkState() {

            @RequiresApi
            data class Connected(val capabilities: NetworkCapabilities) : ConnectedState(
                hasInternet = capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            )

            class ConnectedLegacy protected constructor() : ConnectedState(hasInternet = false) {

                /**
                 * equals, hashCode and toString all read this field, so each throws
                 * UninitializedPropertyAccessException if it is called before networkInfo is
                 * assigned.
                 */
                lateinit var networkInfo: NetworkInfo

                override fun equals(other: Any?): Boolean {
                    if (this === other) return true
                    if (other !is ConnectedLegacy) return false
                    return networkInfo == other.networkInfo
                }

                override fun hashCode(): Int = networkInfo.hashCode()

                override fun toString(): String = "ConnectedLegacy(networkInfo=$networkInfo)"
            }
        }

        object NotConnectedState : NetworkState()
    }

    companion object
}
