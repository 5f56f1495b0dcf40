package com.github.tornelia.ui.main

import com.github.tornelia.domain.model.Place
import com.github.tornelia.domain.model.RecentType
import com.github.tornelia.ui.bottomsheet.DetailAction
import com.github.tornelia.ui.bottomsheet.DirectionsAction
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class DirectionsPlaceFlow(private val source: Flow<*>) : Flow<Place?> {

    override suspend fun collect(collector: FlowCollector<Place?>) {
        source.collect(Collector(collector))
    }

    private class Collector(private val collector: FlowCollector<Place?>) : FlowCollector<Any?> {

        override suspend fun emit(value: Any?) {
            // A Go from the directions sheet gives its place, which then counts as a Directions
            // recent; this sets recentType on the shared place before emitting it.
            if (value is DirectionsAction.Go) {
                return collector.emit(value.place.apply { recentType = RecentType.Directions })
            }
            // Any other value that is not a DetailAction, null included, throws ClassCastException.
            // Other actions emit null rather than being skipped.
            collector.emit((value as DetailAction).let { action ->
                if (action is DetailAction.Directions) action.place else null
            })
        }
    }
}
