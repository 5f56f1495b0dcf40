/*
 * Suspend function value that hands each fake route input to a shared flow without waiting for
 * collectors.
 */
package com.github.tornelia.ui.main

import com.github.tornelia.ui.FakeRouteInput
import kotlinx.coroutines.flow.MutableSharedFlow

class FakeRouteInputEmitter(val flow: MutableSharedFlow<FakeRouteInput>) : suspend (FakeRouteInput) -> Unit {
    override suspend operator fun invoke(p1: FakeRouteInput) {
        // tryEmit never suspends, and the input is dropped when the buffer is full.
        flow.tryEmit(p1)
    }
}
