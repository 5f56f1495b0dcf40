/*
 * Writes each given ViewAnimatorMain to the shared state flow, whose collectors see only changed
 * values.
 */
package com.github.tornelia.ui.main

import kotlinx.coroutines.flow.MutableStateFlow

class GoToPickLocationEmitter(
    private val state: MutableStateFlow<ViewAnimatorMain>
) : suspend (ViewAnimatorMain) -> Unit {
    override suspend fun invoke(main: ViewAnimatorMain) {
        state.emit(main)
    }
}
