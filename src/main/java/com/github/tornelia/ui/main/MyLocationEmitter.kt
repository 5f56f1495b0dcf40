/*
 * Suspending function object that publishes each Location it is invoked with to a shared flow, so
 * a callback-style location source can feed that flow's subscribers.
 */
package com.github.tornelia.ui.main

import android.location.Location
import kotlinx.coroutines.flow.MutableSharedFlow

class MyLocationEmitter(private val flow: MutableSharedFlow<Location>) : suspend (Location) -> Unit {
    override suspend operator fun invoke(p1: Location) {
        // emit may suspend until slower subscribers have room for this location.
        flow.emit(p1)
    }
}
