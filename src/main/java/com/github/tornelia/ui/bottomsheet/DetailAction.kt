/*
 * Actions of a detail sheet; the place-carrying ones hand a possibly null place to their handler.
 */
package com.github.tornelia.ui.bottomsheet

import com.github.tornelia.domain.model.Place

sealed class DetailAction {
    object Dismiss : DetailAction()
    object EditLocation : DetailAction()
    class Directions(val place: Place?) : DetailAction()
    class Teleport(val place: Place?) : DetailAction()
    class FavoriteToggle(val place: Place?) : DetailAction()
}
