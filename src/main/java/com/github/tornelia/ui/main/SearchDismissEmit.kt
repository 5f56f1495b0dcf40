/*
 * Suspending function object that writes each bottom-sheet state it receives into a
 * MutableStateFlow; emit on a StateFlow never suspends.
 */
package com.github.tornelia.ui.main

import kotlinx.coroutines.flow.MutableStateFlow

class SearchDismissEmit(private val flow: MutableStateFlow<BottomSheetState>) : suspend (BottomSheetState) -> Unit {
    override suspend operator fun invoke(p1: BottomSheetState) {
        // StateFlow conflates, so re-emitting the current state notifies no collectors.
        flow.emit(p1)
    }
}
