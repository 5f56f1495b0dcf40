/*
 * Collector behind RecentDirectionsFilterFlow that turns a nullable Place stream into a Place
 * stream holding only Directions recents; the null check is what narrows the type.
 */
package com.github.tornelia.ui.main

import com.github.tornelia.domain.model.Place
import com.github.tornelia.domain.model.RecentType
import kotlinx.coroutines.flow.FlowCollector

class RecentDirectionsFilterCollector(
    private val collector: FlowCollector<Place>
) : FlowCollector<Place?> {
    override suspend fun emit(value: Place?) {
        // Drops nulls and every recentType other than Directions; survivors are emitted unchanged.
        if (value != null && value.recentType == RecentType.Directions) collector.emit(value)
    }
}
