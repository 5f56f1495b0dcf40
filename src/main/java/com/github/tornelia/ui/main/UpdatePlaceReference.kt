package com.github.tornelia.ui.main

import com.github.tornelia.domain.model.Place
import com.github.tornelia.ui.widget.PickLocationView

class UpdatePlaceReference(
    private val view: PickLocationView
) : suspend (Place?) -> Unit {

    /**
     * A null place is handed to the view's update() unchanged.
     */
    override suspend fun invoke(place: Place?) {
        view.update(place)
    }

}
