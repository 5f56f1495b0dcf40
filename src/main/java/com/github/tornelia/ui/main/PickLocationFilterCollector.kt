/*
 * Forwards only PickLocationAction.Cancel items to downstream, in order, while other
 * PickLocationAction values, other types and null are dropped silently.
 */
package com.github.tornelia.ui.main

import com.github.tornelia.ui.widget.PickLocationAction
import kotlinx.coroutines.flow.FlowCollector

internal class PickLocationFilterCollector(private val downstream: FlowCollector<PickLocationAction>) :
    FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is PickLocationAction.Cancel) {
            downstream.emit(value)
        }
    }
}
