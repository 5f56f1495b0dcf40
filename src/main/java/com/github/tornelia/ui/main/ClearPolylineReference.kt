/*
 * Suspend function object that forwards its Unit argument unchanged to gmmif.clearRoute.
 */
package com.github.tornelia.ui.main

import com.github.tornelia.manager.GoogleMapManagerIF

class ClearPolylineReference(
    private val gmmif: GoogleMapManagerIF
) : suspend (Unit) -> Unit {

    override suspend fun invoke(unit: Unit) {
        gmmif.clearRoute(unit)
    }
}
