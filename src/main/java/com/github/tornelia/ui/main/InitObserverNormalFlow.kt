/*
 * Each collect starts a new collection of the upstream view states through
 * InitObserverNormalCollector, so downstream sees false for Normal, true otherwise.
 */
package com.github.tornelia.ui.main

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class InitObserverNormalFlow(
    val upstream: Flow<ViewState>,
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(InitObserverNormalCollector(collector))
    }
}
