package com.github.tornelia.ui.main

class InitObserverVisibility : suspend (ViewAnimatorMain, BottomSheetState) -> Boolean {
    override suspend fun invoke(
        viewAnimatorMain: ViewAnimatorMain,
        bottomSheetState: BottomSheetState
    ): Boolean {
        // True only when not picking a location and the sheet is Dashboard or Detail.
        return viewAnimatorMain !is ViewAnimatorMain.PickLocation && (bottomSheetState is BottomSheetState.Dashboard || bottomSheetState is BottomSheetState.Detail)
    }
}
