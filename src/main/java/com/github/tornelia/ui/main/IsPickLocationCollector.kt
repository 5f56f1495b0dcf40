/*
 * Maps each main-screen state to whether it is the pick-location screen, casting first, so a
 * foreign value throws.
 */
package com.github.tornelia.ui.main

import kotlinx.coroutines.flow.FlowCollector

class IsPickLocationCollector(private val collector: FlowCollector<Boolean>) :
        FlowCollector<Any> {
    
    override suspend fun emit(value: Any) {
        // True only for PickLocation; every other state still emits false.
        collector.emit((value as ViewAnimatorMain) is ViewAnimatorMain.PickLocation)
    }
}
