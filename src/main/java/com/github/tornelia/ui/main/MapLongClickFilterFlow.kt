package com.github.tornelia.ui.main

import com.github.tornelia.manager.MapAction
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A [Flow] that only passes on [MapAction.MapLongClicked] while the bottom sheet allows it
 */
class MapLongClickFilterFlow(
    private val upstream: Flow<MapAction>,
    private val viewModel: MainViewModel) : Flow<MapAction> {
    /**
     * The view model is handed to the collector, so its state is read at each event rather than
     * when collecting starts.
     */
    override suspend fun collect(collector: FlowCollector<MapAction>) {
        upstream.collect(MapLongClickFilterCollector(collector, viewModel))
    }
}
