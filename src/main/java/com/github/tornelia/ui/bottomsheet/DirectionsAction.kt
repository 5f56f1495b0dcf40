/*
 * Actions from a directions sheet: dismiss, go with a place and its route, or find a route from a
 * title, transport mode and destination.
 */
package com.github.tornelia.ui.bottomsheet

import com.github.tornelia.domain.model.Place
import com.github.tornelia.domain.model.RouteDomain

sealed class DirectionsAction {
    object Dismiss : DirectionsAction()

    class Go(
        val place: Place,
        val route: RouteDomain
    ) : DirectionsAction()

    class FindRoute(
        val title: String,
        val transportMode: TransportMode,
        val destination: String
    ) : DirectionsAction()
}
