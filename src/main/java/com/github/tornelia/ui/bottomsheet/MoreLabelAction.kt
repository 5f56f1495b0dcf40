/*
 * Defines the actions a label menu reports. Each action carries an optional place. `CellTapped`
 * takes its place from the wrapped `FavoriteAction`, and `Dismiss` carries none.
 */
package com.github.tornelia.ui.bottomsheet

import com.github.tornelia.domain.model.Place
import com.github.tornelia.ui.adapter.FavoriteAction

sealed class MoreLabelAction(
    val place: Place? = null,
) {
    object Dismiss : MoreLabelAction()

    class HomeLabelTapped(place: Place?) : MoreLabelAction(place)
    class WorkLabelTapped(place: Place?) : MoreLabelAction(place)
    class DeleteLabelTapped(place: Place?) : MoreLabelAction(place)
    class CellTapped(val childAction: FavoriteAction) : MoreLabelAction(childAction.place)
}
