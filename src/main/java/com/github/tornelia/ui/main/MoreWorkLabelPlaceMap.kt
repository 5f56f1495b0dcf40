/*
 * Extracts the place of each work tap in the label list through MoreWorkLabelPlaceMapCollector;
 * MainViewModel feeds it moreWorkTaps and drops null places before opening detail.
 */
package com.github.tornelia.ui.main

import com.github.tornelia.domain.model.Place
import com.github.tornelia.ui.bottomsheet.MoreLabelAction
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MoreWorkLabelPlaceMap(
    val upstream: Flow<MoreLabelAction>
) : Flow<Place?> {

    /**
     * Each collect subscribes upstream afresh; every action yields exactly one Place, in order.
     */
    override suspend fun collect(collector: FlowCollector<Place?>) {
        upstream.collect(MoreWorkLabelPlaceMapCollector(collector))
    }

}
