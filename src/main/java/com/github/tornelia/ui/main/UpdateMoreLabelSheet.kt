/*
 * Reacts to each bottom-sheet state by showing or collapsing the more-label sheet. That sheet
 * exists only after its view stub is first inflated. On first use it is seeded with home, work and
 * favorite values, and its actions feed back into the fragment through moreLabelActions.
 */
package com.github.tornelia.ui.main

import com.github.tornelia.core.extension.runDelayed
import com.github.tornelia.ui.bottomsheet.MoreLabelBottomSheetView

suspend fun updateMoreLabelSheet(
    fragment: MainFragment,
    bottomSheetState: BottomSheetState,
    output: Main.Output
) {
    // Any other state only collapses an existing label sheet and never inflates one.
    if (bottomSheetState !is BottomSheetState.MoreLabel) {
        fragment.moreLabelBottomSheet?.collapse()
        return
    }

    // A cached sheet is just shown. Otherwise the stub is inflated, cached on the fragment and
    // seeded from the current output values.
    fragment.moreLabelBottomSheet?.apply {
        show()
    } ?: (fragment.binding.bottomSheet.viewStubMoreLabel.inflate() as MoreLabelBottomSheetView)
        .apply {
            // Caching makes the next MoreLabel state take the show() branch.
            fragment.moreLabelBottomSheet = this
            // Actions are passed on with tryEmit, so the sheet's callback never suspends.
            actionCallback = fragment.moreLabelActions::tryEmit
            homePlace = output.homeLabel.value
            workPlace = output.workLabel.value
            showPlaces(output.favorites.value)
            // A newly inflated sheet is shown 100 ms later through runDelayed, while a cached
            // sheet is shown at once.
            fragment.runDelayed(100L, this::show)
        }
}
