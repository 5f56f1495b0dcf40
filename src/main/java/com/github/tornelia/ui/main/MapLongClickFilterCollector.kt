/*
 * Forwards a long click only when the bottom sheet state is Dashboard or Detail and
 * isPickingLocation is false for the view animator state; other actions are dropped.
 */
package com.github.tornelia.ui.main

import com.github.tornelia.manager.MapAction
import kotlinx.coroutines.flow.FlowCollector

/**
 * A collector helper class over [MapAction.MapLongClicked]
 */
class MapLongClickFilterCollector<T : MapAction>(
    private val downstream: FlowCollector<@UnsafeVariance T>,
    private val viewModel: MainViewModel
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        if (value is MapAction.MapLongClicked) {
            // Both states are read at each click, not at subscription time.
            val state = viewModel.bottomSheetState.value

            if ((state is BottomSheetState.Dashboard || state is BottomSheetState.Detail)
                && !isPickingLocation(viewModel.viewAnimatorState.value)
            ) {
                downstream.emit(value)
            }
        }
    }
}
