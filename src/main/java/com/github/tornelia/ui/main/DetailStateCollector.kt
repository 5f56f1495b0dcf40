/*
 * Drives fragment.detailBottomSheet from each BottomSheetState. A non-Detail state collapses any
 * existing sheet. A Detail state sets the sheet's place and calls show() unless the sheet is
 * already expanded. When there is no sheet yet, it is inflated from a ViewStub, wired to the
 * fragment, and shown after ACTION_DELAY.
 */
package com.github.tornelia.ui.main

import com.github.tornelia.core.extension.runDelayed
import com.github.tornelia.ui.bottomsheet.DetailBottomSheetView
import com.google.android.material.bottomsheet.BottomSheetBehavior

class DetailStateCollector(
    private val fragment: MainFragment
) : suspend (BottomSheetState) -> Unit {

    companion object {
        /**
         * Delay in milliseconds handed to runDelayed before the first show() of a newly inflated
         * sheet.
         */
        private const val ACTION_DELAY = 100L
    }

    override suspend fun invoke(state: BottomSheetState) {
        if (state !is BottomSheetState.Detail) {
            fragment.detailBottomSheet?.collapse()
        } else if (fragment.detailBottomSheet?.behavior?.state == BottomSheetBehavior.STATE_EXPANDED) {
            fragment.detailBottomSheet?.place = state.place
        } else {
            if (fragment.detailBottomSheet != null) {
                fragment.detailBottomSheet!!.also {
                    it.place = state.place
                    it.show()
                }
            } else {
                with(fragment) {
                    // A ViewStub can be inflated only once, so the result is kept in
                    // detailBottomSheet, and later states take the branches above.
                    binding.bottomSheet.viewStubDetail
                        .inflate()
                        .let { it as DetailBottomSheetView }
                        .also {
                            detailBottomSheet = it
                            it.bottomSheetCallback = this
                            it.actionCallback = DetailActionCallback(detailActions)
                            it.place = state.place
                        }.also {
                            // Deferred show() of the freshly inflated sheet
                            runDelayed(ACTION_DELAY, ShowDetailAction(it))
                        }
                }
            }
        }
    }
}
