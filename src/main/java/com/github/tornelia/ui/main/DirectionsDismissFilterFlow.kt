/*
 * Wraps an upstream flow so that collectors receive only its Dismiss actions.
 */
package com.github.tornelia.ui.main

import com.github.tornelia.ui.bottomsheet.DirectionsAction
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A [Flow] that only passes on [DirectionsAction.Dismiss]
 */
class DirectionsDismissFilterFlow(private val upstream: Flow<DirectionsAction>) : Flow<DirectionsAction> {
    override suspend fun collect(collector: FlowCollector<DirectionsAction>) {
        // Each collect starts a fresh upstream collection through a filtering collector, so
        // nothing is shared between collectors.
        upstream.collect(DirectionsDismissFilterCollector(collector))
    }
}
