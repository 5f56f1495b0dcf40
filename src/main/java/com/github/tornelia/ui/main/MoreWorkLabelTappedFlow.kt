/*
 * Cold flow that re-emits upstream work-label taps through MoreWorkLabelTappedCollector, so
 * downstream sees only the taps whose place is null.
 */
package com.github.tornelia.ui.main

import com.github.tornelia.ui.bottomsheet.MoreLabelAction
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Same as MoreHomeLabelTappedFlow for WorkLabelTapped; upstream order is kept and nothing is buffered.
 */
class MoreWorkLabelTappedFlow(
    private val upstream: Flow<MoreLabelAction.WorkLabelTapped>
) : Flow<MoreLabelAction.WorkLabelTapped> {
    override suspend fun collect(collector: FlowCollector<MoreLabelAction.WorkLabelTapped>) {
        // A new wrapping collector is made on every collect call, so separate collectors share no
        // state.
        upstream.collect(MoreWorkLabelTappedCollector(collector))
    }
}
