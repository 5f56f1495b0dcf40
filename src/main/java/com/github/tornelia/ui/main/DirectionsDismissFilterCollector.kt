/*
 * Passes each action to the downstream collector only when it is DirectionsAction.Dismiss; any
 * other action returns at once without reaching downstream.
 */
package com.github.tornelia.ui.main

import com.github.tornelia.ui.bottomsheet.DirectionsAction
import kotlinx.coroutines.flow.FlowCollector

/**
 * A collector helper class over [DirectionsAction.Dismiss]
 */
class DirectionsDismissFilterCollector<T : DirectionsAction>(private val downstream: FlowCollector<@UnsafeVariance T>) :
    FlowCollector<T> {
    override suspend fun emit(value: T) {
        if (value is DirectionsAction.Dismiss) downstream.emit(value)
    }
}
