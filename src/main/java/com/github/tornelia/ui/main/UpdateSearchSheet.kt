/*
 * Shows the search bottom sheet for a Search state and collapses it for any other state. On first
 * use it inflates the sheet, gives it the state's label type and wires its actions to the
 * fragment's searchActions.
 */
package com.github.tornelia.ui.main

import com.github.tornelia.core.extension.runDelayed
import com.github.tornelia.ui.bottomsheet.SearchBottomSheetView

suspend fun updateSearchSheet(fragment: MainFragment, bottomSheetState: BottomSheetState) {
    // Other states collapse an inflated search sheet without creating one.
    if (bottomSheetState !is BottomSheetState.Search) {
        fragment.searchBottomSheet?.collapse()
        return
    }

    fragment.searchBottomSheet?.apply {
        // labelType is set before show() on both paths, so the sheet opens with the requested
        // type.
        labelType = bottomSheetState.labelType
        show()
    } ?: (fragment.binding.bottomSheet.viewStubSearch.inflate() as SearchBottomSheetView)
        .apply {
            fragment.searchBottomSheet = this
            labelType = bottomSheetState.labelType
            actionCallback = fragment.searchActions::tryEmit
            // A newly inflated sheet appears after 100 ms, whereas an existing one shows
            // immediately.
            fragment.runDelayed(100L, this::show)
        }
}
