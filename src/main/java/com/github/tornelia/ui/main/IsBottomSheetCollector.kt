/*
 * Maps each main-screen state to whether it is the bottom sheet; because of the cast, a
 * non-ViewAnimatorMain value throws ClassCastException.
 */
package com.github.tornelia.ui.main

import kotlinx.coroutines.flow.FlowCollector

class IsBottomSheetCollector(private val collector: FlowCollector<Boolean>) :
        FlowCollector<Any> {
    
    override suspend fun emit(value: Any) {
        // True only for BottomSheet; every other ViewAnimatorMain state emits false.
        collector.emit((value as ViewAnimatorMain) is ViewAnimatorMain.BottomSheet)
    }
}
