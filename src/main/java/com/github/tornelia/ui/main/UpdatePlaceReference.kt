package com.github.tornelia.ui.main

import com.github.tornelia.domain.model.Place
import com.github.tornelia.ui.widget.PickLocationView

class UpdatePlaceReference(
    private val view: PickLocationView
) : suspend (Place?) -> Unit {

    /**
     * The picked place replaces the one in the view's input; a null place disables Save.
     */
    override suspend fun invoke(place: Place?) {
        view.pickInput = view.pickInput?.copy(place = place)
    }

}
