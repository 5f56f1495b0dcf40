/*
 * Maps each ViewAnimatorMain state to its PickInput, or to null when the state is not
 * PickLocation; PickLocationInputFlow creates one of these per collection.
 */
package com.github.tornelia.ui.main

import kotlinx.coroutines.flow.FlowCollector

class PickLocationInputCollector(private val collector: FlowCollector<PickInput?>) :
        FlowCollector<Any> {
    
    override suspend fun emit(value: Any) {
        // Starts null, so states other than PickLocation emit null instead of being dropped.
        var pickInput: PickInput? = null
        // Any upstream value that is not a ViewAnimatorMain throws ClassCastException.
        val viewAnimatorMain = value as ViewAnimatorMain
        if (viewAnimatorMain is ViewAnimatorMain.PickLocation) {
            pickInput = viewAnimatorMain.pickInput
        }
        collector.emit(pickInput)
    }
}
