/*
 * Forwards only MoreRecentAction.Dismiss items to downstream, in order, while every other value,
 * null included, is dropped without emitting anything.
 */
package com.github.tornelia.ui.main

import com.github.tornelia.ui.bottomsheet.MoreRecentAction
import kotlinx.coroutines.flow.FlowCollector

class MoreRecentDismissFilterCollector(private val downstream: FlowCollector<MoreRecentAction>) :
    FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is MoreRecentAction.Dismiss) {
            downstream.emit(value)
        }
    }
}
