/*
 * Maps every map action to its latLng without filtering by action type, so each upstream action
 * yields exactly one position.
 */
package com.github.tornelia.ui.main

import com.github.tornelia.manager.MapAction
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LatLngFlow(private val upstream: Flow<MapAction>) : Flow<LatLng> {
    override suspend fun collect(collector: FlowCollector<LatLng>) {
        upstream.collect { action ->
            collector.emit(action.latLng)
        }
    }
}
