/*
 * Outcome of a route lookup: Idle and Empty carry no route, and only Info wraps a RouteDomain.
 */
package com.github.tornelia.ui.bottomsheet

import com.github.tornelia.domain.model.RouteDomain

sealed class RouteResult(val route: RouteDomain?) {
    object Idle : RouteResult(null)
    object Empty : RouteResult(null)
    class Info(route: RouteDomain): RouteResult(route)
}
