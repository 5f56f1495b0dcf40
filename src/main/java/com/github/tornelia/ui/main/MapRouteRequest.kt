/*
 * Turns each directions action into a route request through getRouteRequest.
 */
package com.github.tornelia.ui.main

import com.github.tornelia.ui.bottomsheet.DirectionsAction
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

fun MainViewModel.mapRouteRequest(
    directionsAction: Flow<DirectionsAction>
) = directionsAction.map {
    getRouteRequest(directionsAction = it)
}
