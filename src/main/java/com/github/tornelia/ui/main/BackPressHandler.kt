/*
 * Handles a back press as a suspend function value. Each press reads the view model's current
 * states, then either asks for the screen to finish through finishEvents or moves the bottom sheet
 * back to Dashboard.
 */
package com.github.tornelia.ui.main

import com.github.tornelia.core.extension.emitUnit

class BackPressHandler(val viewModel: MainViewModel) : suspend (Unit) -> Unit {
    
    override suspend operator fun invoke(p1: Unit) {
        // While a location is being picked, the event is ignored entirely.
        if (viewModel.run { this.viewAnimatorState.value } is ViewAnimatorMain.PickLocation) {
            return
        }
        // Dashboard, Detail and Directions emit into finishEvents, and every other state resets
        // to Dashboard.
        when (viewModel.run { this.bottomSheetState.value }) {
            is BottomSheetState.Dashboard, is BottomSheetState.Detail, is BottomSheetState.Directions -> {
                // emitUnit does not suspend, so a full buffer drops the finish request.
                viewModel.finishEvents.emitUnit()
            }
            else -> {
                viewModel.run {
                    this.bottomSheetState.emit(BottomSheetState.Dashboard)
                }
            }
        }
    }
}
