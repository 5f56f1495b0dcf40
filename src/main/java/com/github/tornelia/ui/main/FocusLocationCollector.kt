package com.github.tornelia.ui.main

import android.location.Location
import com.github.tornelia.manager.LocationProvider
import kotlinx.coroutines.flow.FlowCollector

/**
 * FlowCollector that maps each focus signal to the provider's current location
 * and forwards it downstream.
 */
internal class FocusLocationCollector(
    private val collector: FlowCollector<Location>,
    private val locationProvider: LocationProvider,
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        // Each signal fetches a new location; upstream stays suspended until it is fetched and
        // forwarded.
        collector.emit(locationProvider.getLastLocationSuspend())
    }
}
