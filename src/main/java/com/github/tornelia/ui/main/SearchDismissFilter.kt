/*
 * Turns a flow of any element type into a SearchAction flow by re-collecting the source through
 * SearchDismissFilterCollector on each collect.
 */
package com.github.tornelia.ui.main

import com.github.tornelia.ui.bottomsheet.SearchAction
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SearchDismissFilter(private val source: Flow<*>) : Flow<SearchAction> {
    override suspend fun collect(collector: FlowCollector<SearchAction>) {
        source.collect(SearchDismissFilterCollector(collector))
    }
}
