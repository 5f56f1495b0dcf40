/*
 * Forwards a detail action downstream only when it is EditLocation; any other action is discarded
 * and emit returns immediately.
 */
package com.github.tornelia.ui.main

import com.github.tornelia.ui.bottomsheet.DetailAction
import kotlinx.coroutines.flow.FlowCollector

/**
 * A collector helper class over [DetailAction.EditLocation]
 */
class EditLocationFilterCollector<T : DetailAction>(private val downstream: FlowCollector<@UnsafeVariance T>) :
    FlowCollector<T> {
    override suspend fun emit(value: T) {
        if (value is DetailAction.EditLocation) {
            downstream.emit(value)
        }
    }
}
