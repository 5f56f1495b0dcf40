/*
 * Turns each Go action into a fake-route input, choosing mock type and speed from the route's mode
 * and stored settings.
 */
package com.github.tornelia.ui.main

import com.github.tornelia.data.preference.Settings
import com.github.tornelia.manager.MockType
import com.github.tornelia.ui.FakeRouteInput
import com.github.tornelia.ui.bottomsheet.DirectionsAction
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FakeRouteFlow(
    private val upstream: Flow<DirectionsAction.Go?>,
    private val viewModel: MainViewModel
) : Flow<FakeRouteInput> {

    override suspend fun collect(collector: FlowCollector<FakeRouteInput>) {
        upstream.collect {
            // The !! requires upstream never to emit null; a null here throws and ends collection.
            it!!.route.also { route ->
                // The walking speed is always read; car routes then switch to the driving speed.
                var fakeType = MockType.WALKING
                var speed: Int = viewModel.dataStoreManager.get(Settings.walkingSpeed, 20)
                // Only the exact mode "car" selects driving (default speed 60); any other mode
                // stays walking at default 20.
                if (route.mode == "car") {
                    fakeType = MockType.DRIVING
                    speed = viewModel.dataStoreManager.get(Settings.drivingSpeed, 60)
                }
                // Route key and polyline pass through unchanged alongside the chosen type and
                // speed.
                collector.emit(FakeRouteInput(route.key, fakeType, route.polyline, speed))
            }
        }
    }
}
