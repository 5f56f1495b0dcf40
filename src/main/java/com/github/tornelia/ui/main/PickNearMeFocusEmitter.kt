/*
 * Suspending function object that turns each call into an event by forwarding the Unit it receives
 * into a shared flow for its subscribers.
 */
package com.github.tornelia.ui.main

import kotlinx.coroutines.flow.MutableSharedFlow

class PickNearMeFocusEmitter(private val flow: MutableSharedFlow<Unit>) : suspend (Unit) -> Unit {
    override suspend operator fun invoke(p1: Unit) {
        // emit may suspend while subscribers lag, pausing the caller until delivered.
        flow.emit(p1)
    }
}
