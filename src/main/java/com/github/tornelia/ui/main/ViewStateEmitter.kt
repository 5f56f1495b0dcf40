/*
 * Lets a mutable view state flow be called as a suspend function that sets its value.
 */
package com.github.tornelia.ui.main

import kotlinx.coroutines.flow.MutableStateFlow

internal class ViewStateEmitter(
    private val flow: MutableStateFlow<ViewState>
) : suspend (ViewState) -> Unit {


    override suspend fun invoke(state: ViewState) {
        flow.emit(state)
    }
}
