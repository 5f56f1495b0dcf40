package com.github.tornelia.ui.main

import android.support.v4.media.session.MediaSessionCompat

class InitObserverVisibility : suspend (ViewAnimatorMain, BottomSheetState) -> Boolean {
    override suspend fun invoke(
        viewAnimatorMain: ViewAnimatorMain,
        bottomSheetState: BottomSheetState
    ): Boolean {
        // True only when MediaSessionCompat.d returns false and the sheet is Dashboard or Detail.
        return !MediaSessionCompat.d(viewAnimatorMain) && (bottomSheetState is BottomSheetState.Dashboard || bottomSheetState is BottomSheetState.Detail)
    }
}
