/*
 * Which bottom sheet the main screen shows, with a label type or place where needed.
 */
package com.github.tornelia.ui.main

import com.github.tornelia.domain.model.LabelType
import com.github.tornelia.domain.model.Place

sealed class BottomSheetState {
    object Dashboard : BottomSheetState()
    object MoreLabel : BottomSheetState()
    object MoreRecent : BottomSheetState()
    class Search(val labelType: LabelType) : BottomSheetState()
    /**
     * Unlike Directions, place is a var, so a Detail state can change its place in place.
     */
    class Detail(var place: Place) : BottomSheetState()
    class Directions(val place: Place) : BottomSheetState()
}
