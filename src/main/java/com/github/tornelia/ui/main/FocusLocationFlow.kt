package com.github.tornelia.ui.main

import android.location.Location
import com.github.tornelia.manager.LocationProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each signal of the upstream Flow<Unit> to the current location.
 */
internal class FocusLocationFlow(
    private val upstream: Flow<Unit>,
    private val locationProvider: LocationProvider,
) : Flow<Location> {
    override suspend fun collect(collector: FlowCollector<Location>) {
        // Cold: every collect starts a new upstream collection with its own wrapper around the
        // given collector.
        upstream.collect(FocusLocationCollector(collector, locationProvider))
    }
}
