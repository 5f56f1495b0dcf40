/*
 * Turns each map action into a camera position, emitting the action's latLng only for CameraMoved
 * while isPickingLocation accepts the view model's current viewAnimatorState value.
 */
package com.github.tornelia.ui.main

import com.github.tornelia.manager.MapAction
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CameraLatLngFlow(
    private val upstream: Flow<MapAction>,
    private val viewModel: MainViewModel
) : Flow<LatLng?> {
    override suspend fun collect(collector: FlowCollector<LatLng?>) {
        upstream.collect { mapAction ->
            val latLng =
                if (mapAction is MapAction.CameraMoved && isPickingLocation(viewModel.viewAnimatorState.value)) mapAction.latLng
                else null
            // Non-matching actions emit null, so downstream gets one value for every upstream
            // action.
            collector.emit(latLng)
        }
    }
}
