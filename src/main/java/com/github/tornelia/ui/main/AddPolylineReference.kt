/*
 * Suspend function object that passes each RouteDomain it receives straight to gmmif.showRoute,
 * adding no other logic.
 */
package com.github.tornelia.ui.main

import com.github.tornelia.domain.model.RouteDomain
import com.github.tornelia.manager.GoogleMapManagerIF

class AddPolylineReference(
    private val gmmif: GoogleMapManagerIF
) : suspend (RouteDomain) -> Unit {

    override suspend fun invoke(domain: RouteDomain) {
        gmmif.showRoute(domain)
    }
}
