/*
 * Turns any source flow into repeats of one fixed view state, one per source value. An empty
 * source emits nothing.
 */
package com.github.tornelia.ui.main

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UpdateViewStateFlow<T> constructor(
    private val source: Flow<T>,
    private val state: ViewState
) : Flow<ViewState> {


    override suspend fun collect(collector: FlowCollector<ViewState>) {
        source.collect(UpdateViewStateCollector(collector, state))
    }
}
