package com.github.tornelia.ui.main

import android.support.v4.media.session.MediaSessionCompat

class MainViewModelTransform5(val viewModel: MainViewModel) : suspend (Unit) -> Unit {
    
    override suspend operator fun invoke(p1: Unit) {
        // While a location is being picked, the event is ignored entirely.
        if (viewModel.run { this.viewAnimatorState.value } is ViewAnimatorMain.PickLocation) {
            return
        }
        // Dashboard, Detail and Directions pass refreshEvents to h, and every other state resets
        // to Dashboard.
        when (viewModel.run { this.bottomSheetState.value }) {
            is BottomSheetState.Dashboard, is BottomSheetState.Detail, is BottomSheetState.Directions -> {
                MediaSessionCompat.h(viewModel.refreshEvents)
            }
            else -> {
                viewModel.run {
                    this.bottomSheetState.emit(BottomSheetState.Dashboard)
                }
            }
        }
    }
}
