/*
 * Suspend function object that passes each Location it receives to gmmif.animateToLocation, with
 * no other logic.
 */
package com.github.tornelia.ui.main

import android.location.Location
import com.github.tornelia.manager.GoogleMapManagerIF

class FocusMyLocationReference(
    private val gmmif: GoogleMapManagerIF
) : suspend (Location) -> Unit {

    override suspend fun invoke(location: Location) {
        gmmif.animateToLocation(location)
    }
}
