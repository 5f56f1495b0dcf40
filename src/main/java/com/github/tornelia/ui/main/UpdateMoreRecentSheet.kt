/*
 * Does for the more-recent sheet what updateMoreLabelSheet does for the label sheet. Each
 * bottom-sheet state either shows that sheet or collapses it, and its actions flow back through
 * the fragment's moreRecentActions.
 */
package com.github.tornelia.ui.main

import com.github.tornelia.core.extension.runDelayed
import com.github.tornelia.ui.bottomsheet.MoreRecentBottomSheetView

suspend fun updateMoreRecentSheet(
    fragment: MainFragment,
    bottomSheetState: BottomSheetState,
    output: Main.Output
) {
    // Other states only collapse an existing recent sheet. None is created here.
    if (bottomSheetState !is BottomSheetState.MoreRecent) {
        fragment.moreRecentBottomSheet?.collapse()
        return
    }

    // The first MoreRecent state inflates, caches and fills the sheet with the current recents.
    // Later ones only show it.
    fragment.moreRecentBottomSheet?.apply {
        show()
    } ?: (fragment.binding.bottomSheet.viewStubMoreRecent.inflate() as MoreRecentBottomSheetView)
        .apply {
            // Caching the view lets later MoreRecent states reuse it, so the stub is inflated only
            // once; inflating the same ViewStub a second time would fail.
            fragment.moreRecentBottomSheet = this
            actionCallback = fragment.moreRecentActions::tryEmit
            showRecents(output.recents.value)
            // A new sheet appears 100 ms later, whereas a cached one shows immediately.
            fragment.runDelayed(100L, this::show)
        }
}
