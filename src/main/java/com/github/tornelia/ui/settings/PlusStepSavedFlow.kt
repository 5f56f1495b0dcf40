/*
 * Sends each upstream number through SettingViewModel.handleValueChange and emits the returned
 * value; each collect starts a new collection of the upstream, so every collector triggers its own
 * saves.
 */
package com.github.tornelia.ui.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PlusStepSavedFlow(
    private val upstream: Flow<Int?>,
    private val viewModel: SettingViewModel
) : Flow<Int> {
    /**
     * Each step is saved before the next upstream value is taken, so stored updates happen in
     * arrival order.
     */
    override suspend fun collect(collector: FlowCollector<Int>) {
        upstream.collect { addedValue: Int? ->
            collector.emit(viewModel.handleValueChange(addedValue!!.toInt()))
        }
    }
}
