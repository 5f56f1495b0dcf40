/*
 * Gson body of the route call, mapping the "routes" JSON array into Route objects.
 */
package com.github.tornelia.data.remote.entiry

import com.github.tornelia.domain.model.route.Route
import com.google.gson.annotations.SerializedName

data class RouteResponse(
    @SerializedName("routes")
    val routes: List<Route>
)
