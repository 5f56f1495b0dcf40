/*
 * Copies the work place into both bottom sheets when they exist, then updates the map: a null
 * place removes the Work label markers, otherwise the map focuses on the place.
 */
package com.github.tornelia.ui.main

import com.github.tornelia.domain.model.LabelType
import com.github.tornelia.domain.model.Place

class InitObserverWorkPlaceHandler(
    private val fragment: MainFragment
): suspend (Place?) -> Unit {
    override suspend fun invoke(place: Place?) {

        fragment.dashboardBottomSheet
            ?.workPlace = place

        fragment.moreLabelBottomSheet
            ?.workPlace = place

        if (place == null) {
            fragment.googleMapManager.removeLabelMarkers(LabelType.Work)
        } else {
            fragment.googleMapManager.focusPlace(place)
        }
    }
}
