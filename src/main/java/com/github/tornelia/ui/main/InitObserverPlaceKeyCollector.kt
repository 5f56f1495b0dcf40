/*
 * Turns each place into a latitude:longitude key for the wrapped collector, so 1.5 and 2.0 give
 * "1.5:2.0"; a place with null latLng gives an empty string.
 */
package com.github.tornelia.ui.main

import com.github.tornelia.domain.model.Place
import kotlinx.coroutines.flow.FlowCollector

class InitObserverPlaceKeyCollector(
    val collector: FlowCollector<String>,
) : FlowCollector<Place> {

    override suspend fun emit(value: Place) {
        return collector.emit(value.latLng?.let { "${it.latitude}:${it.longitude}" }.orEmpty())
    }

}
