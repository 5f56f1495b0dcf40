/*
 * Sets each RouteResult on the directions sheet; nothing happens while
 * fragment.directionsBottomSheet is still null.
 */
package com.github.tornelia.ui.main

import com.github.tornelia.ui.bottomsheet.RouteResult

class RouteResultCollector(
    private val fragment: MainFragment
) : suspend (RouteResult) -> Unit {

    override suspend fun invoke(result: RouteResult) {
        fragment.directionsBottomSheet?.routeResult = result
    }
}
