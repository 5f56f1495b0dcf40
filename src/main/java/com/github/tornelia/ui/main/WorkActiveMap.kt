/*
 * Cold flow that turns WorkInfo updates into an active flag, leaving the mapping and logging to
 * WorkActiveMapCollector.
 */
package com.github.tornelia.ui.main

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import androidx.work.WorkInfo

/**
 * Each collect call subscribes to upstream anew, so every collector gets its own mapping.
 */
class WorkActiveMap(
    val upstream: Flow<WorkInfo>,
    val viewModel: MainViewModel
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Emits one Boolean per WorkInfo, in upstream order.
        upstream.collect(WorkActiveMapCollector(collector, viewModel))
    }
}
