/*
 * Wraps a MutableStateFlow so that invoking it pushes a bottom-sheet state.
 */
package com.github.tornelia.ui.main

import kotlinx.coroutines.flow.MutableStateFlow

internal class GoToSearchEmit  (private val flow: MutableStateFlow<BottomSheetState>) {
    suspend operator fun invoke(state: BottomSheetState): Unit = this.flow.emit(state)
}
