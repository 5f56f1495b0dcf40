/*
 * Cold flow that keeps only Directions recents from a nullable Place stream, collecting upstream
 * through a new RecentDirectionsFilterCollector each time.
 */
package com.github.tornelia.ui.main

import com.github.tornelia.domain.model.Place
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Same narrowing as RecentDetailFilterFlow, but paired with the Directions filter collector.
 */
class RecentDirectionsFilterFlow(
    private val upstream: Flow<Place?>
) : Flow<Place> {
    override suspend fun collect(collector: FlowCollector<Place>) {
        upstream.collect(RecentDirectionsFilterCollector(collector))
    }
}
