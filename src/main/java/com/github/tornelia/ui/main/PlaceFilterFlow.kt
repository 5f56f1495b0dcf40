/*
 * Passes every upstream place through a PlaceFilterCollector built around each caller's collector.
 */
package com.github.tornelia.ui.main

import com.github.tornelia.domain.model.Place
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PlaceFilterFlow(
    private val upstream: Flow<Place>
) : Flow<Place> {
    override suspend fun collect(collector: FlowCollector<Place>) {
        // Each collect starts a fresh upstream collection.
        upstream.collect(PlaceFilterCollector(collector))
    }
}
