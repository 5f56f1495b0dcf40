package com.github.tornelia.ui.main

import com.github.tornelia.domain.model.Place
import com.github.tornelia.domain.model.RecentType
import com.github.tornelia.ui.bottomsheet.DirectionsAction
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DirectionsPlaceFlow(
    private val upstream: Flow<DirectionsAction.Go?>,
) : Flow<Place> {
    override suspend fun collect(collector: FlowCollector<Place>) {
        upstream.collect {
            // Throws on a null item, so nulls must be filtered out upstream; this also sets
            // recentType on the shared place before emitting it.
            it!!.place.apply { recentType = RecentType.Directions }.let { collector.emit(it) }
        }
    }
}
