/*
 * Suspend function object that passes each Location it receives to gmmif.moveToLocation, where the
 * sibling class calls animateToLocation instead.
 */
package com.github.tornelia.ui.main

import android.location.Location
import com.github.tornelia.manager.GoogleMapManagerIF

class FocusMyLocationWithoutAnimateReference(
    private val gmmif: GoogleMapManagerIF
) : suspend (Location) -> Unit {

    override suspend fun invoke(location: Location) {
        gmmif.moveToLocation(location)
    }
}
