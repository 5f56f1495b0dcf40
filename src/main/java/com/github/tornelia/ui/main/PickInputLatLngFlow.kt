/*
 * Cold flow that turns a stream of PickInput values into their optional coordinates by collecting
 * upstream through PickInputLatLngCollector.
 */
package com.github.tornelia.ui.main

import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PickInputLatLngFlow(private val upstream: Flow<Any>) : Flow<LatLng?> {
    
    /**
     * Upstream must emit PickInput values; others fail collection with ClassCastException.
     */
    override suspend fun collect(collector: FlowCollector<LatLng?>) {
        // Exactly one emission per upstream item, nulls included.
        upstream.collect(PickInputLatLngCollector(collector))
    }
}
