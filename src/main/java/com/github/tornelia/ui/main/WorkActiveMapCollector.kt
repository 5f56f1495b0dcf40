/*
 * Collector behind WorkActiveMap that logs each WorkInfo state and emits whether the work is still
 * queued or running.
 */
package com.github.tornelia.ui.main

import androidx.work.WorkInfo
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

class WorkActiveMapCollector(
    val collector: FlowCollector<Boolean>,
    val viewModel: MainViewModel
) : FlowCollector<WorkInfo> {
    override suspend fun emit(value: WorkInfo) {
        // Every received state is logged at debug level before it is mapped.
        Timber.d("state: ${value.state}")
        // True only for RUNNING or ENQUEUED; any other state, such as SUCCEEDED or FAILED, emits
        // false.
        collector.emit(value.state == WorkInfo.State.RUNNING || value.state == WorkInfo.State.ENQUEUED)
    }
}
