/*
 * Turns each trigger signal into a lookup of the last known location.
 */
package com.github.tornelia.ui.main

import android.location.Location
import com.github.tornelia.manager.LocationProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Each Unit emitted triggers one suspending lookup, and the next trigger waits until it finishes.
 */
internal fun Flow<Unit>.resolveLocation(locationProvider: LocationProvider): Flow<Location?> =
    map { locationProvider.getLastLocationSuspend() }
