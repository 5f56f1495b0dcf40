/*
 * Extracts the progress Data from each upstream WorkInfo and emits it; WorkProgressFlow wraps
 * every one of its collections with this collector.
 */
package com.github.tornelia.ui.main

import androidx.work.Data
import androidx.work.WorkInfo
import kotlinx.coroutines.flow.FlowCollector

class WorkProgressCollector(private val collector: FlowCollector<Data>) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        // Throws ClassCastException when upstream emits anything other than a WorkInfo.
        collector.emit((value as WorkInfo).progress)
    }
}
