/*
 * Turns each upstream number into display text and the number itself, reading
 * SettingViewModel.unit at every emission so a changed unit shows from the next value, joined with
 * one space.
 */
package com.github.tornelia.ui.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ValueTextPairFlow(
    private val upstream: Flow<Int?>,
    private val viewModel: SettingViewModel
) : Flow<Pair<String, Int>> {
    /**
     * Pairs display text with the raw number. For example, 25 with unit km/h gives ("25 km/h",
     * 25).
     */
    override suspend fun collect(collector: FlowCollector<Pair<String, Int>>) {
        upstream.collect { value: Int? ->
            val number = value!!
            collector.emit("$number ${viewModel.unit}" to number)
        }
    }
}
