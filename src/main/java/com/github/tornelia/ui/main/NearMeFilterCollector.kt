/*
 * Passes a pick-location action downstream only when it is NearMe; every other action is dropped.
 */
package com.github.tornelia.ui.main

import com.github.tornelia.ui.widget.PickLocationAction
import kotlinx.coroutines.flow.FlowCollector

/**
 * A collector helper class over [PickLocationAction.NearMe]
 */
class NearMeFilterCollector(private val downstream: FlowCollector<PickLocationAction>) :
    FlowCollector<PickLocationAction> {
    override suspend fun emit(value: PickLocationAction) {
        // Only the type is checked, and the value is forwarded unchanged.
        if (value is PickLocationAction.NearMe) downstream.emit(value)
    }
}
