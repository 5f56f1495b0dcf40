/*
 * Maps every directions action, whatever its kind, to the result of popBottomSheetState on
 * bottomSheetStack.
 */
package com.github.tornelia.ui.main

import com.github.tornelia.ui.bottomsheet.DirectionsAction
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

fun MainViewModel.mapBackToParentState(
    directionsAction: Flow<DirectionsAction>
) = directionsAction.map {
    popBottomSheetState(bottomSheetStack)
}
