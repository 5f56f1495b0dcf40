/*
 * Collector that passes a Place downstream only when its labelType is not Undefine, keeping the
 * original order and dropping all other places without notice.
 */
package com.github.tornelia.ui.main

import com.github.tornelia.domain.model.LabelType
import com.github.tornelia.domain.model.Place
import kotlinx.coroutines.flow.FlowCollector

class PlaceFilterCollector(private val collector: FlowCollector<Place>) :
    FlowCollector<Place> {
    override suspend fun emit(value: Place) {
        // Does the opposite of UnlabeledPlaceFilter: it forwards labelled places and drops
        // Undefine ones.
        if (value.labelType != LabelType.Undefine) return collector.emit(value)
    }
}
