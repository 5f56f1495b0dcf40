/*
 * Suspend function object that passes each Place it receives straight to gmmif.focusPlace.
 */
package com.github.tornelia.ui.main

import com.github.tornelia.domain.model.Place
import com.github.tornelia.manager.GoogleMapManagerIF

class AddLabelMarkerReference(
    private val gmmif: GoogleMapManagerIF
) : suspend (Place) -> Unit {

    override suspend fun invoke(place: Place) {
        gmmif.focusPlace(place)
    }
}
