package com.github.tornelia.ui.main

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Filters the action flow down to MyLocation actions.
 */
internal class MyLocationFilterFlow(
    private val upstream: Flow<MainAction>
) : Flow<MainAction> {
    override suspend fun collect(collector: FlowCollector<MainAction>) {
        // Output stays typed as MainAction, so downstream must still check for MyLocation.
        upstream.collect(MyLocationFilterCollector(collector))
    }
}
