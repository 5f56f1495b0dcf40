/*
 * Exposes the upstream places as a flow of coordinate keys; each collect starts a fresh upstream
 * collection wrapped in InitObserverPlaceKeyCollector.
 */
package com.github.tornelia.ui.main

import com.github.tornelia.domain.model.Place
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class InitObserverPlaceKeyFlow(val upstream: Flow<Place>) : Flow<String> {

    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(InitObserverPlaceKeyCollector(collector))
    }
}
