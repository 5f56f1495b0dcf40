/*
 * Turns a flow of SearchAction into optional PickInput values, one per action, so downstream can
 * react when the user asks to choose on the map.
 */
package com.github.tornelia.ui.main

import com.github.tornelia.ui.bottomsheet.SearchAction
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class PickInputFlow(private val source: Flow<*>) : Flow<PickInput?> {

    override suspend fun collect(collector: FlowCollector<PickInput?>) {
        source.collect(Collector(collector))
    }

    private class Collector(private val collector: FlowCollector<PickInput?>) : FlowCollector<Any?> {

        override suspend fun emit(value: Any?) {
            // The cast requires every item to be a SearchAction; ChooseOnMap yields a PickInput
            // built from null and its labelType, and any other action yields null rather than
            // being skipped.
            collector.emit((value as SearchAction).let { action ->
                if (action is SearchAction.ChooseOnMap) {
                    PickInput(null, action.labelType)
                } else {
                    null
                }
            })
        }
    }
}
