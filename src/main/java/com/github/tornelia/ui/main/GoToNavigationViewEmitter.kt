/*
 * Sets the shared state to each given ViewAnimatorMain; StateFlow notifies no collector of an
 * equal value.
 */
package com.github.tornelia.ui.main

import kotlinx.coroutines.flow.MutableStateFlow

class GoToNavigationViewEmitter(
    private val state: MutableStateFlow<ViewAnimatorMain>
) : suspend (ViewAnimatorMain) -> Unit {
    override suspend fun invoke(main: ViewAnimatorMain) {
        state.emit(main)
    }
}
