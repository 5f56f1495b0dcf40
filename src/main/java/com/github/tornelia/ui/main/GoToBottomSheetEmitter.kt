/*
 * Sets the shared state to each given ViewAnimatorMain; an equal value notifies no collector.
 */
package com.github.tornelia.ui.main

import kotlinx.coroutines.flow.MutableStateFlow

class GoToBottomSheetEmitter(
    private val state: MutableStateFlow<ViewAnimatorMain>
) : suspend (ViewAnimatorMain) -> Unit {
    override suspend fun invoke(main: ViewAnimatorMain) {
        state.emit(main)
    }
}
