/*
 * Forwards a value only when it is a Place whose recentType is RecentType.Detail, so Places of
 * other recent types are dropped.
 */
package com.github.tornelia.ui.main

import com.github.tornelia.domain.model.Place
import com.github.tornelia.domain.model.RecentType
import kotlinx.coroutines.flow.FlowCollector

class PlaceDetailFilterCollector(private val downstream: FlowCollector<Place>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is Place && value.recentType == RecentType.Detail) {
            downstream.emit(value)
        }
    }
}
