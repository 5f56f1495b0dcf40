/*
 * Passes on only the home taps of the label list that carry no place, by wrapping each collector
 * in MoreHomeLabelTappedCollector; MainViewModel sends these to search with the Home label.
 */
package com.github.tornelia.ui.main

import com.github.tornelia.ui.bottomsheet.MoreLabelAction
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Upstream is already typed HomeLabelTapped, so this stage filters by place, not by action type.
 */
class MoreHomeLabelTappedFlow(
    private val upstream: Flow<MoreLabelAction.HomeLabelTapped>
) : Flow<MoreLabelAction.HomeLabelTapped> {
    override suspend fun collect(collector: FlowCollector<MoreLabelAction.HomeLabelTapped>) {
        upstream.collect(MoreHomeLabelTappedCollector(collector))
    }
}
