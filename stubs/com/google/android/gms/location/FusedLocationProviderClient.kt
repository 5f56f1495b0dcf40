// Stand-in for Google Play services location (LocationServices, FusedLocationProviderClient,
// LocationRequest, LocationCallback, LocationResult): the real client needs the Play services host,
// so this one hands on to the platform LocationManager. Its tasks are play-services-tasks ones.
package com.google.android.gms.location

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Looper
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

object LocationServices {
    @JvmStatic
    fun getFusedLocationProviderClient(context: Context) = FusedLocationProviderClient(context)
}

class LocationRequest {
    var interval = 0L
    var fastestInterval = 0L
    var priority = PRIORITY_HIGH_ACCURACY

    // The platform providers take no such wish: every fix they give is handed on.
    fun setWaitForAccurateLocation(wait: Boolean) = this

    companion object {
        const val PRIORITY_HIGH_ACCURACY = 100
    }
}

abstract class LocationCallback {
    open fun onLocationResult(result: LocationResult) {}
}

class LocationResult internal constructor(val locations: List<Location>) {
    val lastLocation: Location get() = locations.last()
}

// Fuses the platform's providers (the passive one aside): the newest last-known fix of any of
// them, and updates from every enabled one.
@SuppressLint("MissingPermission")
class FusedLocationProviderClient internal constructor(context: Context) {

    private val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    private val listeners = mutableMapOf<LocationCallback, LocationListener>()

    private fun providers() = manager.getProviders(true) - LocationManager.PASSIVE_PROVIDER

    val lastLocation: Task<Location>
        get() = Tasks.forResult(providers().mapNotNull { manager.getLastKnownLocation(it) }.maxByOrNull { it.time })

    fun requestLocationUpdates(request: LocationRequest, callback: LocationCallback, looper: Looper): Task<Void> {
        removeLocationUpdates(callback)
        val listener = LocationListener { callback.onLocationResult(LocationResult(listOf(it))) }
        listeners[callback] = listener
        // Only interval is passed on; fastestInterval and priority, which the SDK honours, are
        // ignored.
        providers().forEach { manager.requestLocationUpdates(it, request.interval, 0f, listener, looper) }
        return Tasks.forResult(null)
    }

    fun removeLocationUpdates(callback: LocationCallback): Task<Void> {
        listeners.remove(callback)?.let { manager.removeUpdates(it) }
        return Tasks.forResult(null)
    }
}
