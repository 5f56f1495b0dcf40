/*
 * Narrows each directions action to a Go action, emitting exactly one value per upstream action.
 */
package com.github.tornelia.ui.main

import com.github.tornelia.ui.bottomsheet.DirectionsAction
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DirectionsGoFlow(private val upstream: Flow<DirectionsAction>) : Flow<DirectionsAction.Go?> {
    override suspend fun collect(collector: FlowCollector<DirectionsAction.Go?>) {
        upstream.collect {
            // The as? cast yields null for other action types instead of dropping them.
            collector.emit(it as? DirectionsAction.Go)
        }
    }
}
