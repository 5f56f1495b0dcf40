/*
 * Maps each upstream value, cast to PickInput, to the LatLng of its place; PickInputLatLngFlow
 * installs one of these for each collection.
 */
package com.github.tornelia.ui.main

import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.flow.FlowCollector

class PickInputLatLngCollector(private val collector: FlowCollector<LatLng?>) :
        FlowCollector<Any> {
    
    override suspend fun emit(value: Any) {
        // A null place yields null here instead of throwing.
        collector.emit((value as PickInput).place?.latLng)
    }
}
