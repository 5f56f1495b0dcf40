/*
 * Maps each RouteResult to its route when it is an Info result and to null otherwise;
 * RouteInfoFlow installs one of these per collection.
 */
package com.github.tornelia.ui.main

import com.github.tornelia.domain.model.RouteDomain
import com.github.tornelia.ui.bottomsheet.RouteResult
import kotlinx.coroutines.flow.FlowCollector

class RouteInfoCollector(private val collector: FlowCollector<RouteDomain?>) :
        FlowCollector<Any> {
    
    override suspend fun emit(value: Any) {
        // Stays null for results other than Info, so those still emit a null route.
        var route: RouteDomain? = null
        // Any upstream value that is not a RouteResult throws ClassCastException.
        val routeResult = value as RouteResult
        if (routeResult is RouteResult.Info) {
            route = routeResult.route
        }
        collector.emit(route)
    }
}
