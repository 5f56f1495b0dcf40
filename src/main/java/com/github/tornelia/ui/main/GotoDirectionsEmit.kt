package com.github.tornelia.ui.main

import kotlinx.coroutines.flow.MutableStateFlow

/** Emits the next sheet state. */
internal suspend fun MutableStateFlow<BottomSheetState>.emitState(state: BottomSheetState) {
    // A state equal to the current one is not re-emitted.
    this.emit(state)
}
