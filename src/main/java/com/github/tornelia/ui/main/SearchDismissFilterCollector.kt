/*
 * Forwards only SearchAction.Dismiss items to downstream, in order, while other SearchAction
 * values, other types and null are dropped silently.
 */
package com.github.tornelia.ui.main

import com.github.tornelia.ui.bottomsheet.SearchAction
import kotlinx.coroutines.flow.FlowCollector

class SearchDismissFilterCollector(private val downstream: FlowCollector<SearchAction>) :
    FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is SearchAction.Dismiss) {
            downstream.emit(value)
        }
    }
}
