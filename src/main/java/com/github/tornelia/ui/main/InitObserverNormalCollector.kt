/*
 * Maps each view state to true unless it is Normal, and emits that flag to the wrapped collector.
 */
package com.github.tornelia.ui.main

import kotlinx.coroutines.flow.FlowCollector

class InitObserverNormalCollector(
    val collector: FlowCollector<Boolean>,
) : FlowCollector<ViewState> {

    override suspend fun emit(value: ViewState) {
        collector.emit(value !is ViewState.Normal)
    }
}
