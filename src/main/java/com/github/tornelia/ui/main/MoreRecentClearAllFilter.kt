/*
 * Turns a flow of any element type into a MoreRecentAction flow: each collect call re-collects the
 * source through MoreRecentClearAllFilterCollector.
 */
package com.github.tornelia.ui.main

import com.github.tornelia.ui.bottomsheet.MoreRecentAction
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MoreRecentClearAllFilter(private val source: Flow<*>) : Flow<MoreRecentAction> {
    override suspend fun collect(collector: FlowCollector<MoreRecentAction>) {
        source.collect(MoreRecentClearAllFilterCollector(collector))
    }
}
