/*
 * Declares the Retrofit GET call to /v8/routes, passing every query parameter through one map.
 */
package com.github.tornelia.data.remote

import com.github.tornelia.data.remote.entiry.RouteResponse
import retrofit2.http.GET
import retrofit2.http.QueryMap

interface HereService {
    @GET("/v8/routes")
    suspend fun getRoute(
        @QueryMap params: Map<String, String>
    ): RouteResponse
}
