/*
 * Maps every item of source, whatever its type, to one BottomSheetState: each collect starts a new
 * collection of source through a private Collector, which ignores the item and asks viewModel for
 * the state.
 */
package com.github.tornelia.ui.main

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class DetailStateFlow(
    private val source: Flow<*>,
    private val viewModel: MainViewModel
) : Flow<BottomSheetState> {

    override suspend fun collect(collector: FlowCollector<BottomSheetState>) {
        source.collect(Collector(collector, viewModel))
    }

    private class Collector(
        private val collector: FlowCollector<BottomSheetState>,
        private val viewModel: MainViewModel
    ) : FlowCollector<Any?> {

        // Every detail action emits the state taken from the view model's bottom sheet stack.
        override suspend fun emit(value: Any?) {
            // The run call passes bottomSheetStack to popBottomSheetState, so each item reads the
            // stack shared with the view model as it stands at that moment.
            collector.emit(
                viewModel
                    .bottomSheetStack
                    .run(viewModel::popBottomSheetState)
            )
        }
    }
}
