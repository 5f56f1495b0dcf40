/*
 * Keeps only the Dismiss actions of the label list, through MoreLabelDismissFilterCollector;
 * MainViewModel turns each into the parent sheet state and writes it to bottomSheetState.
 */
package com.github.tornelia.ui.main

import com.github.tornelia.ui.bottomsheet.MoreLabelAction
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MoreLabelDismissFilter(
    private val upstream: Flow<MoreLabelAction>
) : Flow<MoreLabelAction> {
    /**
     * Each collection gets a new collector wrapper, so concurrent collectors share no state.
     */
    override suspend fun collect(collector: FlowCollector<MoreLabelAction>) {
        upstream.collect(MoreLabelDismissFilterCollector(collector))
    }
}
