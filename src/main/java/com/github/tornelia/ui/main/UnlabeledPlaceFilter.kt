/*
 * Cold flow that filters a Place stream down to the places whose label is Undefine, keeping their
 * order; it is the counterpart of PlaceFilterCollector.
 */
package com.github.tornelia.ui.main

import com.github.tornelia.domain.model.LabelType
import com.github.tornelia.domain.model.Place
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UnlabeledPlaceFilter(private val upstream: Flow<Place>) : Flow<Place> {
    /**
     * Each collect call runs its own upstream collection.
     */
    override suspend fun collect(collector: FlowCollector<Place>) {
        upstream.collect {
            // Keeps only places labelled Undefine; places with any other label are dropped.
            if (it.labelType == LabelType.Undefine) return@collect collector.emit(it)
        }
    }
}
