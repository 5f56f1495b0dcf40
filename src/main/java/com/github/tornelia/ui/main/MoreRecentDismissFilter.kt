/*
 * Turns a flow of any element type into a MoreRecentAction flow: each collect call re-collects the
 * source through MoreRecentDismissFilterCollector.
 */
package com.github.tornelia.ui.main

import com.github.tornelia.ui.bottomsheet.MoreRecentAction
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MoreRecentDismissFilter(private val source: Flow<*>) : Flow<MoreRecentAction> {
    override suspend fun collect(collector: FlowCollector<MoreRecentAction>) {
        source.collect(MoreRecentDismissFilterCollector(collector))
    }
}
