/*
 * Filters home taps of the label list for MoreHomeLabelTappedFlow, so in MainViewModel a tap with
 * no place opens search, while one with a place opens detail.
 */
package com.github.tornelia.ui.main

import com.github.tornelia.ui.bottomsheet.MoreLabelAction
import kotlinx.coroutines.flow.FlowCollector

class MoreHomeLabelTappedCollector(
    private val collector: FlowCollector<MoreLabelAction.HomeLabelTapped>
) : FlowCollector<MoreLabelAction.HomeLabelTapped> {
    override suspend fun emit(value: MoreLabelAction.HomeLabelTapped) {
        // Only taps whose place is null pass; taps carrying a place are dropped.
        if (value.place == null) collector.emit(value)
    }
}
