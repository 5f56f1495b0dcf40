/*
 * Copies the home place into both bottom sheets when they exist, then updates the map: a null
 * place removes the Home label markers, otherwise the map focuses on the place.
 */
package com.github.tornelia.ui.main

import com.github.tornelia.domain.model.LabelType
import com.github.tornelia.domain.model.Place

class InitObserverHomePlaceHandler(
    private val fragment: MainFragment,
): suspend (Place?) -> Unit {
    override suspend fun invoke(place: Place?) {

        fragment.dashboardBottomSheet
            ?.homePlace = place

        fragment.moreLabelBottomSheet
            ?.homePlace = place

        if (place == null) {
            fragment.googleMapManager.removeLabelMarkers(LabelType.Home)
        } else {
            fragment.googleMapManager.focusPlace(place)
        }
    }
}
