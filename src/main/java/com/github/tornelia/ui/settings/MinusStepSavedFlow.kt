/*
 * Passes each upstream number to SettingViewModel.handleValueChange and emits its result; emit
 * suspends inside the upstream collect, so the next number waits until downstream has taken this
 * one.
 */
package com.github.tornelia.ui.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MinusStepSavedFlow(
    private val upstream: Flow<Int?>,
    private val viewModel: SettingViewModel
) : Flow<Int> {
    /**
     * Emits the value saved by handleValueChange, which equals the previous value when the step
     * leaves the range.
     */
    override suspend fun collect(collector: FlowCollector<Int>) {
        upstream.collect { addedValue: Int? ->
            collector.emit(viewModel.handleValueChange(addedValue!!.toInt()))
        }
    }
}
