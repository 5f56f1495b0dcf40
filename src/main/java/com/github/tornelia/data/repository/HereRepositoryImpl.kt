/*
 * Fetches routes from the routing service and caches each one through RouteDao under the request
 * key. getRoute loads the API key from remote config on first use. It then returns a stored route
 * when one exists, or else calls the service, turns the first section into a RouteEntity and saves
 * it. getRouteById only reads the cache.
 */
package com.github.tornelia.data.repository

import com.github.tornelia.data.firebase.FirebaseManager
import com.github.tornelia.data.local.dao.RouteDao
import com.github.tornelia.data.local.entity.RouteEntity
import com.github.tornelia.data.remote.HereService
import com.github.tornelia.domain.model.RouteDomain
import com.github.tornelia.domain.repository.HereRepository
import com.github.tornelia.domain.repository.RouteRequest
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class HereRepositoryImpl @Inject constructor(
    private val hereService: HereService,
    private val firebaseManager: FirebaseManager,
    private val routeDao: RouteDao
) : HereRepository {

    /**
     * Kept for the life of this instance; empty means not yet loaded, so the config lookup repeats
     * while it stays empty.
     */
    var apiKey: String = ""

    override fun getRoute(routeRequest: RouteRequest): Flow<RouteDomain> {
        return flow {
            if (apiKey == "") {
                apiKey = firebaseManager.getConfigs().getString("apiKey") ?: ""
            }

            // "return" asks for the polyline and summary data that the entity below reads.
            val params = mapOf(
                "transportMode" to routeRequest.transportMode,
                "return" to "polyline,summary",
                "origin" to routeRequest.origin,
                "destination" to routeRequest.destination,
                "apiKey" to apiKey
            )

            // Use the cached route when present, otherwise fetch and store it
            var routeEntity = routeDao.getRouteByKey(routeRequest.key)
            if (routeEntity == null) {
                val routeRemote = hereService
                    .getRoute(params = params)
                // first() throws NoSuchElementException when there are no routes or no sections,
                // which fails the flow.
                val routers = routeRemote.routes.first()
                val section = routers.sections.first()
                // Missing fields fall back: length and duration to 0, mode to "car", polyline to
                // empty text and coordinates to 0.0.
                routeEntity = RouteEntity(
                    length = section.summary?.length ?: 0,
                    duration = section.summary?.duration ?: 0,
                    mode = section.transport?.mode ?: "car",
                    polyline = section.polyline ?: "",
                    arrivalLat = section.arrival?.place?.location?.lat ?: 0.0,
                    arrivalLng = section.arrival?.place?.location?.lng ?: 0.0,
                    key = routeRequest.key,
                    title = routeRequest.title
                )
                routeDao.insert(routeEntity)
            }
            emit(routeEntity.toDomain())
        }
    }

    override fun getRouteById(id: String): Flow<RouteDomain> {
        return flow {
            // Emits nothing when no route is stored for the key.
            routeDao.getRouteByKey(id)?.let { emit(it.toDomain()) }
        }
    }

}
