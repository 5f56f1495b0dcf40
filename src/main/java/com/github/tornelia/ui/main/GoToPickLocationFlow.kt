/*
 * Maps every PickInput from upstream to a PickLocation state, one to one; each new collect
 * collects upstream again.
 */
package com.github.tornelia.ui.main

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect

class GoToPickLocationFlow(
    private val upstream: Flow<PickInput>
) : Flow<ViewAnimatorMain.PickLocation> {
    override suspend fun collect(collector: FlowCollector<ViewAnimatorMain.PickLocation>) {
        upstream.collect { collector.emit(ViewAnimatorMain.PickLocation(it)) }
    }
}
