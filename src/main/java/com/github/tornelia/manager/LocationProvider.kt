/*
 * Supplies one device location by first asking the fused location client for its cached last
 * location and, when that fails or is null, requesting high-accuracy updates on the main looper
 * and taking the first result. getLastLocationSuspend resumes a coroutine with it, while
 * getLastLocation emits it into a flow that then closes. The suspend path keeps its callback in
 * the shared locationCallback field, which LocationResultCallback and onDestroy unregister and
 * reset to null. With a FragmentActivity context the provider observes that lifecycle, so
 * ON_DESTROY runs onDestroy.
 */
package com.github.tornelia.manager

import android.content.Context
import android.location.Location
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import timber.log.Timber

class LocationProvider @Inject constructor(
    @ApplicationContext context: Context
) : LifecycleObserver {

    private var fusedLocationClient: FusedLocationProviderClient

    /**
     * Ask for high-accuracy fixes about every 10 s, accepting them as often as every 5 s; waiting
     * for an accurate location can delay the first update.
     */
    private val locationRequest = LocationRequest().apply {
        setWaitForAccurateLocation(true)
        interval = LOCATION_UPDATE_INTERVAL
        fastestInterval = LOCATION_UPDATE_INTERVAL / 2
        priority = LocationRequest.PRIORITY_HIGH_ACCURACY
    }

    /**
     * Callback of the suspend path, replaced on each call and non-null only until a result arrives
     * or onDestroy clears it.
     */
    private var locationCallback: LocationCallback? = null

    init {
        Timber.d("LocationProvider.init")
        // Any other kind of context casts to null, so no lifecycle observer is added.
        val activity = context as? FragmentActivity
        activity?.lifecycle?.addObserver(this)
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(context)
    }

    /**
     * The callback is built before the cached query so the else branch can register it; with a
     * cached location the coroutine resumes at once and the callback is dropped unused.
     */
    suspend fun getLastLocationSuspend(): Location {
        return suspendCoroutine { continuation ->
            locationCallback = LocationResultCallback(continuation, this)
            fusedLocationClient.lastLocation.addOnCompleteListener {
                if (it.isSuccessful && it.result != null) {
                    continuation.resume(it.result)
                    locationCallback?.let {callback ->
                        fusedLocationClient.removeLocationUpdates(callback)
                        locationCallback = null
                    }
                } else {
                    // No cached location: wait for a fresh update instead
                    val request = locationCallback?.run {
                        fusedLocationClient.requestLocationUpdates(
                            locationRequest,
                            this,
                            Looper.getMainLooper()
                        )
                    }
                    // request is null only if locationCallback was already null at this point, for
                    // example after onDestroy, so no update could resume the coroutine.
                    if (request == null) {
                        continuation.resumeWithException(Throwable("Not found"))
                    }
                }
            }
        }
    }

    /**
     * Uses a local callback instead of locationCallback, so onDestroy never touches it; cancelling
     * the collector ends the flow through awaitClose.
     */
    fun getLastLocation(): Flow<Location> {
        return callbackFlow {
            val callback = object : LocationCallback() {
                override fun onLocationResult(result: LocationResult) {
                    // Only the first update is sent; updates are removed and the flow ends right
                    // after it.
                    trySendBlocking(result.lastLocation)
                    fusedLocationClient.removeLocationUpdates(this)
                    close()
                }
            }

            fusedLocationClient.lastLocation.addOnCompleteListener {
                if (it.isSuccessful && it.result != null) {
                    trySend(it.result!!)
                    close()
                    fusedLocationClient.removeLocationUpdates(callback)
                } else {
                    val request = callback.run {
                        Timber.d("LocationProvider.getLastLocation request with $this")
                        fusedLocationClient.requestLocationUpdates(
                            locationRequest,
                            this,
                            Looper.getMainLooper()
                        )
                    }
                    if (request == null) {
                        close(NullPointerException("Not found"))
                    }
                }
            }

            // Suspends the producer until close or cancellation, as callbackFlow requires, and
            // removes updates however the flow ends.
            awaitClose {
                Timber.d("getLastLocation.awaitClose")
                fusedLocationClient.removeLocationUpdates(callback)
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        Timber.d("onDestroy()")
        locationCallback?.let {
            fusedLocationClient.removeLocationUpdates(it)
            locationCallback = null
        }
    }

    companion object {
        /**
         * The desired interval for location updates. Inexact. Updates may be more or less frequent.
         */
        private const val LOCATION_UPDATE_INTERVAL: Long = 10000
    }

    /**
     * Resumes the suspend path with the newest location of the first update, then unregisters and
     * clears the provider's shared callback so no later update resumes the same continuation.
     */
    private class LocationResultCallback(
        private val continuation: Continuation<Location>,
        private val provider: LocationProvider
    ) : LocationCallback() {
        override fun onLocationResult(result: LocationResult) {
            continuation.resume(result.lastLocation)
            provider.locationCallback?.let {
                provider.fusedLocationClient.removeLocationUpdates(it)
                provider.locationCallback = null
            }
        }
    }

}
