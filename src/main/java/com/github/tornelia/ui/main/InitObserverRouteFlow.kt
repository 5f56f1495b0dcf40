/*
 * Presents a flow of Route as a flow of RouteDomain: each collect runs a new upstream collection
 * through InitObserverRouteCollector, which gets every Route and holds the downstream collector.
 */
package com.github.tornelia.ui.main

import com.github.tornelia.domain.model.RouteDomain
import com.github.tornelia.domain.model.route.Route
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class InitObserverRouteFlow(
    val upstream: Flow<Route>,
) : Flow<RouteDomain> {

    override suspend fun collect(collector: FlowCollector<RouteDomain>) {
        upstream.collect(InitObserverRouteCollector(collector))
    }
}
