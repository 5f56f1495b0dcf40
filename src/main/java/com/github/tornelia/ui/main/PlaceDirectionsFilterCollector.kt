/*
 * Forwards a value only when it is a Place whose recentType is RecentType.Directions, so Places of
 * other types, non-Places and null are dropped.
 */
package com.github.tornelia.ui.main

import com.github.tornelia.domain.model.Place
import com.github.tornelia.domain.model.RecentType
import kotlinx.coroutines.flow.FlowCollector

class PlaceDirectionsFilterCollector(private val downstream: FlowCollector<Place>) :
    FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is Place && value.recentType == RecentType.Directions) {
            downstream.emit(value)
        }
    }
}
