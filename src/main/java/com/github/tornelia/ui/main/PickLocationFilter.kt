/*
 * Turns a flow of any element type into a PickLocationAction flow: each collect call re-collects
 * the source through PickLocationFilterCollector.
 */
package com.github.tornelia.ui.main

import com.github.tornelia.ui.widget.PickLocationAction
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class PickLocationFilter(private val source: Flow<*>) : Flow<PickLocationAction> {
    override suspend fun collect(collector: FlowCollector<PickLocationAction>) {
        source.collect(PickLocationFilterCollector(collector))
    }
}
