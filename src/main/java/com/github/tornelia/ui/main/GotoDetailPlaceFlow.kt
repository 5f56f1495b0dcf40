/*
 * Adds a distance to each upstream Place before passing it on. For every value it asks the view
 * model's location provider for the last device location. It then copies the place's coordinates
 * into the view model's shared lastLocation object and measures from the device location to that
 * object.
 */
package com.github.tornelia.ui.main

import com.github.tornelia.domain.model.Place
import kotlinx.coroutines.flow.Flow

internal class GotoDetailPlaceFlow(private val flow: Flow<Any?>, private val viewModel: MainViewModel) : Flow<Place> {
    override suspend fun collect(
        collector: kotlinx.coroutines.flow.FlowCollector<Place>
    ) {
        flow.collect(
            object : kotlinx.coroutines.flow.FlowCollector<Any?> {

                // Sets the place's distance from the device location (0 when unknown).
                override suspend fun emit(value: Any?) {
                    value as Place
                    val lastLocation = viewModel.locationProvider.getLastLocationSuspend()
                    // This object is shared through the view model and is overwritten on every
                    // emission.
                    viewModel.lastLocation.apply {
                        latitude = value.latitude
                        longitude = value.longitude
                    }
                    // Changes the Place object itself, so anyone holding the same instance sees
                    // the new distance.
                    value.distance = lastLocation?.distanceTo(viewModel.lastLocation)?.toInt() ?: 0
                    collector.emit(value)
                }
            }
        )
    }
}
