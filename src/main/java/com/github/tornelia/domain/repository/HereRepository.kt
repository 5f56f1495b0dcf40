package com.github.tornelia.domain.repository

import com.github.tornelia.domain.model.RouteDomain
import kotlinx.coroutines.flow.Flow

interface HereRepository {

    /**
     * Both lookups may emit null, so collectors must handle a missing route.
     */
    fun getRoute(request: RouteRequest): Flow<RouteDomain?>

    fun getRouteById(id: String): Flow<RouteDomain?>

}
