/*
 * Cold flow that turns a stream of route results into optional routes by collecting upstream
 * through RouteInfoCollector, giving one output per item.
 */
package com.github.tornelia.ui.main

import com.github.tornelia.domain.model.RouteDomain
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RouteInfoFlow(private val upstream: Flow<Any>) : Flow<RouteDomain?> {

    /**
     * Emits the route of each Info result and null for every other result.
     */
    override suspend fun collect(collector: FlowCollector<RouteDomain?>) {
        upstream.collect(RouteInfoCollector(collector))
    }
}
