/*
 * Turns a flow of MoreRecentAction into the Recent carried by each tapped cell, with one emission
 * per incoming action.
 */
package com.github.tornelia.ui.main

import com.github.tornelia.domain.model.Recent
import com.github.tornelia.ui.bottomsheet.MoreRecentAction
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class RecentFlow(private val source: Flow<*>) : Flow<Recent?> {

    override suspend fun collect(collector: FlowCollector<Recent?>) {
        source.collect(Collector(collector))
    }

    private class Collector(private val collector: FlowCollector<Recent?>) : FlowCollector<Any?> {

        override suspend fun emit(value: Any?) {
            // Source must carry only MoreRecentAction values or the cast throws; a CellTapped
            // emits its recent, and every other action emits null rather than being dropped.
            collector.emit((value as MoreRecentAction).let { action ->
                if (action is MoreRecentAction.CellTapped) action.recent else null
            })
        }
    }
}
