/*
 * Toggles the center-point image. While the bottom sheet is in the Dashboard state, it first
 * clears the Undefine label markers and any drawn route from the map.
 */
package com.github.tornelia.ui.main

import com.github.tornelia.core.extension.setVisible
import com.github.tornelia.domain.model.LabelType

suspend fun updateCenterPoint(
    viewModel: Main.Output,
    it: MainFragment,
    enable: Boolean,
) {
    if (viewModel.bottomSheetState.value is BottomSheetState.Dashboard) {
        it.googleMapManager.removeLabelMarkers(LabelType.Undefine)
        it.googleMapManager.clearRoute(Unit)
    }
    it.binding.imgCenterPoint.setVisible(enable)
}
