/*
 * Forwards only MoreRecentAction.ClearAll items to downstream, in order, while every other value,
 * null included, is dropped without emitting anything.
 */
package com.github.tornelia.ui.main

import com.github.tornelia.ui.bottomsheet.MoreRecentAction
import kotlinx.coroutines.flow.FlowCollector

class MoreRecentClearAllFilterCollector(private val downstream: FlowCollector<MoreRecentAction>) :
    FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is MoreRecentAction.ClearAll) {
            downstream.emit(value)
        }
    }
}
