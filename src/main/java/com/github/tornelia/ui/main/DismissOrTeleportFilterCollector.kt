/*
 * Forwards a detail action downstream when it is either Dismiss or Teleport, and drops all other
 * actions without emitting.
 */
package com.github.tornelia.ui.main

import com.github.tornelia.ui.bottomsheet.DetailAction
import kotlinx.coroutines.flow.FlowCollector

/**
 * A [FlowCollector] that only passes on [DetailAction.Dismiss] & [DetailAction.Teleport]
 */
class DismissOrTeleportFilterCollector<T : DetailAction>(private val downstream: FlowCollector<@UnsafeVariance T>) :
    FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Either subtype passes, and the values that pass keep their upstream order.
        if (value is DetailAction.Dismiss || value is DetailAction.Teleport) {
            downstream.emit(value)
        }
    }
}
