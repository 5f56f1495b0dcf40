/*
 * Decides which main screen to emit for each trigger value: the permission screen while either
 * requirement is missing, otherwise the bottom sheet. The trigger's value itself is never read;
 * only its arrival matters.
 */
package com.github.tornelia.ui.main

import com.github.tornelia.utils.Utils
import kotlinx.coroutines.flow.FlowCollector

/**
 * The map with its sheets needs the location permission and this app as the mock location app;
 * until both hold, the permission screen shows instead. With keepScreen (the permission check),
 * a screen other than the permission one stays as it is once both hold.
 */
internal class GoToBottomSheetCollector(
    private val collector: FlowCollector<ViewAnimatorMain>,
    private val viewModel: MainViewModel,
    private val keepScreen: Boolean
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val context = viewModel.context
        if (!Utils.hasLocationPermission(context) || !Utils.isMockLocationEnabled(context)) {
            collector.emit(ViewAnimatorMain.Permission)
        } else if (!keepScreen || viewModel.viewAnimatorState.value is ViewAnimatorMain.Permission) {
            collector.emit(ViewAnimatorMain.BottomSheet)
        }
    }
}
