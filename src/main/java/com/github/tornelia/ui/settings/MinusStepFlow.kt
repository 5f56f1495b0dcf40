/*
 * Negates the current step of SettingViewModel for each upstream view event, reading step anew
 * each time, so a changed step applies from the next event on.
 */
package com.github.tornelia.ui.settings

import android.view.View
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MinusStepFlow(
    private val upstream: Flow<View?>,
    private val viewModel: SettingViewModel
) : Flow<Int> {
    /**
     * Every upstream view event, whatever its value, becomes -step, e.g. -5 for walking.
     */
    override suspend fun collect(collector: FlowCollector<Int>) {
        upstream.collect { view: View? ->
            collector.emit(-viewModel.step)
        }
    }
}
