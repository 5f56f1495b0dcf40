package com.github.tornelia.ui.main

import com.github.tornelia.domain.model.Place
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Same narrowing as Filter14, but paired with the Directions filter collector.
 */
class MainViewModelTransformFilter15(
    private val upstream: Flow<Place?>
) : Flow<Place> {
    override suspend fun collect(collector: FlowCollector<Place>) {
        upstream.collect(MainViewModelTransformFilter15Collector(collector))
    }
}
