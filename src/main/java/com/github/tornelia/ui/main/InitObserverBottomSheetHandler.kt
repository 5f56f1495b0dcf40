/*
 * Reacts to each bottom sheet state: on Dashboard it clears Undefine label markers and restores
 * the dashboard sheet's peek height with animation; on any other state it hides and collapses that
 * sheet.
 */
package com.github.tornelia.ui.main

import com.github.tornelia.core.extension.dimen
import com.github.tornelia.R
import com.github.tornelia.domain.model.LabelType

class InitObserverBottomSheetHandler(
    private val fragment: MainFragment
): suspend (BottomSheetState) -> Unit {
    override suspend fun invoke(value: BottomSheetState) {
        when (value) {
            is BottomSheetState.Dashboard -> {
                fragment.googleMapManager.removeLabelMarkers(LabelType.Undefine)

                fragment.dashboardBottomSheet
                    ?.behavior
                    ?.setPeekHeight(fragment.requireContext().dimen(R.dimen.default_height_dashboard), true)
            }
            else -> {
                // Peek height is set to zero before collapsing, so the collapsed sheet takes no
                // visible height; both calls are skipped while the sheet is null.
                fragment.dashboardBottomSheet
                    ?.behavior
                    ?.setPeekHeight(0, false)
                fragment.dashboardBottomSheet?.collapse()
            }
        }
    }
}
