package com.github.tornelia.domain.repository

import com.github.tornelia.domain.model.RouteDomain
import kotlinx.coroutines.flow.Flow

interface HereRepository {

    fun getRoute(request: RouteRequest): Flow<RouteDomain>

    /**
     * id is the route's key; emits nothing when no route is stored under it.
     */
    fun getRouteById(id: String): Flow<RouteDomain>

}
