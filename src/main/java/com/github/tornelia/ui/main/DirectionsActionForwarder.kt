/*
 * Pushes each DirectionsAction into flow without suspending, and returns false, dropping the
 * action, when tryEmit finds no buffer room.
 */
package com.github.tornelia.ui.main

import com.github.tornelia.ui.bottomsheet.DirectionsAction
import kotlinx.coroutines.flow.MutableSharedFlow

class DirectionsActionForwarder(
    private val flow: MutableSharedFlow<DirectionsAction>
) : (DirectionsAction) -> Boolean {
    override fun invoke(action: DirectionsAction): Boolean {
        return flow.tryEmit(action)
    }
}
