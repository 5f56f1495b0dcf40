/*
 * Emits the clicked place for each StarredClicked map action and null for any other action, one
 * value per upstream action.
 */
package com.github.tornelia.ui.main

import com.github.tornelia.domain.model.Place
import com.github.tornelia.manager.MapAction
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class StarredPlaceFlow(private val upstream: Flow<MapAction>) : Flow<Place?> {

    override suspend fun collect(collector: FlowCollector<Place?>) {
        upstream.collect { action ->
            collector.emit((action as? MapAction.StarredClicked)?.place)
        }
    }
}
