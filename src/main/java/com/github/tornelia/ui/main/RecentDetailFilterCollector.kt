/*
 * Collector behind RecentDetailFilterFlow. It takes nullable places and forwards only the non-null
 * ones whose recentType is Detail, which narrows the type to Place.
 */
package com.github.tornelia.ui.main

import com.github.tornelia.domain.model.Place
import com.github.tornelia.domain.model.RecentType
import kotlinx.coroutines.flow.FlowCollector

class RecentDetailFilterCollector(
    private val collector: FlowCollector<Place>
) : FlowCollector<Place?> {
    override suspend fun emit(value: Place?) {
        // The null check must come before reading recentType; only Detail places pass downstream.
        if (value != null && value.recentType == RecentType.Detail) collector.emit(value)
    }
}
