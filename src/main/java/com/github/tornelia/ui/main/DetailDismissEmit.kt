/*
 * Suspend function value that writes each bottom sheet state into a state flow; setting a state
 * flow's value never suspends.
 */
package com.github.tornelia.ui.main

import kotlinx.coroutines.flow.MutableStateFlow

class DetailDismissEmit(private val flow: MutableStateFlow<BottomSheetState>) : suspend (BottomSheetState) -> Unit {
    override suspend operator fun invoke(p1: BottomSheetState) {
        // Equal states are conflated, so collectors never see a repeat value.
        flow.emit(p1)
    }
}
