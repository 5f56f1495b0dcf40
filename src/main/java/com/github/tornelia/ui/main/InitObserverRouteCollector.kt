/*
 * Converts routes into RouteDomain values and forwards each to the wrapped collector, using
 * defaults wherever a part of the first section is missing.
 */
package com.github.tornelia.ui.main

import com.github.tornelia.domain.model.RouteDomain
import com.github.tornelia.domain.model.route.Route
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits each routing-server route as a RouteDomain of its first section, keyed by the route's id.
 */
class InitObserverRouteCollector(private val collector: FlowCollector<RouteDomain>) : FlowCollector<Route> {

    override suspend fun emit(value: Route) {
        // first() throws NoSuchElementException when a route has no sections, which ends
        // collection.
        val section = value.sections.first()
        // A missing summary gives length and duration 0, missing transport gives mode "car", and a
        // missing arrival gives 0.0, 0.0.
        collector.emit(
            RouteDomain(
                length = section.summary?.length ?: 0,
                duration = section.summary?.duration ?: 0,
                mode = section.transport?.mode ?: "car",
                polyline = section.polyline ?: "",
                arrivalLat = section.arrival?.place?.location?.lat ?: 0.0,
                arrivalLng = section.arrival?.place?.location?.lng ?: 0.0,
                key = value.id ?: "",
                title = ""
            )
        )
    }
}
