/*
 * Turns each route id into that route's flow from the repository; a new id cancels collection of
 * the previous route's flow.
 */
package com.github.tornelia.ui.main

import com.github.tornelia.domain.model.RouteDomain
import com.github.tornelia.domain.repository.HereRepository
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest

@OptIn(ExperimentalCoroutinesApi::class)
fun Flow<String>.flatMapRoutes(repository: HereRepository): Flow<RouteDomain> {
    return flatMapLatest { repository.getRouteById(it) }
}
