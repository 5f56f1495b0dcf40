/*
 * Turns a flow of DetailAction into the places whose favorite state is to be toggled, emitting one
 * value per incoming action.
 */
package com.github.tornelia.ui.main

import com.github.tornelia.domain.model.Place
import com.github.tornelia.ui.bottomsheet.DetailAction
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class FavoriteTogglePlaceFlow(private val source: Flow<*>) : Flow<Place?> {

    override suspend fun collect(collector: FlowCollector<Place?>) {
        source.collect(Collector(collector))
    }

    private class Collector(private val collector: FlowCollector<Place?>) : FlowCollector<Any?> {

        override suspend fun emit(value: Any?) {
            // Source must carry only DetailAction values, since anything else fails the cast and
            // ends collection; actions other than FavoriteToggle, such as Directions, emit null
            // instead of being dropped.
            collector.emit((value as DetailAction).let { action ->
                if (action is DetailAction.FavoriteToggle) action.place else null
            })
        }
    }
}
