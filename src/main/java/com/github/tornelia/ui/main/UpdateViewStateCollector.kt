/*
 * Replaces every upstream value with one fixed view state and sends that state downstream.
 */
package com.github.tornelia.ui.main

import kotlinx.coroutines.flow.FlowCollector

internal class UpdateViewStateCollector<T> constructor(
    private val collector: FlowCollector<ViewState>,
    private val state: ViewState
) : FlowCollector<T> {


    override suspend fun emit(value: T) {
        collector.emit(state)
    }
}
