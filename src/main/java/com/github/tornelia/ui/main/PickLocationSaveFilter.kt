/*
 * Cold flow that filters a stream of PickLocationAction values down to Save actions, emitting them
 * unchanged and in their original order.
 */
package com.github.tornelia.ui.main

import com.github.tornelia.ui.widget.PickLocationAction
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PickLocationSaveFilter(private val upstream: Flow<PickLocationAction>) :
    Flow<PickLocationAction> {
    override suspend fun collect(collector: FlowCollector<PickLocationAction>) {
        // Each collect call runs its own upstream collection.
        upstream.collect {
            // Only Save actions go downstream; every other PickLocationAction is dropped.
            if (it is PickLocationAction.Save) return@collect collector.emit(it)
        }
    }
}
