/*
 * Cold flow that keeps only Detail recents from a nullable Place stream;
 * RecentDetailFilterCollector does the filtering for each collection.
 */
package com.github.tornelia.ui.main

import com.github.tornelia.domain.model.Place
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Narrows nullable places to non-null Place; nulls never reach the downstream collector.
 */
class RecentDetailFilterFlow(
    private val upstream: Flow<Place?>
) : Flow<Place> {
    override suspend fun collect(collector: FlowCollector<Place>) {
        upstream.collect(RecentDetailFilterCollector(collector))
    }
}
