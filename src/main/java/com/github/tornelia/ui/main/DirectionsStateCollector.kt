/*
 * Drives fragment.directionsBottomSheet from each BottomSheetState. A non-Directions state
 * collapses any existing sheet. A Directions state sets the sheet's place and calls show() without
 * checking the sheet's current state. When there is no sheet yet, it is inflated from a ViewStub,
 * wired to the fragment and directionsActions, and shown after ACTION_DELAY.
 */
package com.github.tornelia.ui.main

import com.github.tornelia.core.extension.runDelayed
import com.github.tornelia.ui.bottomsheet.DirectionsBottomSheetView

class DirectionsStateCollector(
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
        if (state !is BottomSheetState.Directions) {
            fragment.directionsBottomSheet?.collapse()
        } else {
            if (fragment.directionsBottomSheet != null) {
                fragment.directionsBottomSheet!!.also {
                    it.place = state.place
                    it.show()
                }
            } else {
                with(fragment) {
                    // A ViewStub inflates only once, so keeping the view in directionsBottomSheet
                    // sends later states to the branch above.
                    binding.bottomSheet.viewStubDirections.inflate()
                        .let { it as DirectionsBottomSheetView }
                        .also {
                            directionsBottomSheet = it
                            it.bottomSheetCallback = this
                            it.actionCallback = DirectionsActionForwarder(directionsActions)
                            it.place = state.place
                        }.also {
                            // Deferred show() of the freshly inflated sheet
                            runDelayed(ACTION_DELAY, ShowDirectionsAction(it))
                        }
                }
            }
        }
    }
}
