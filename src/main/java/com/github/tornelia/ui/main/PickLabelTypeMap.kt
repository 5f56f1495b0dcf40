/*
 * Cold flow that maps PickLocationAction values to their label type and leaves the per-item work
 * to PickLabelTypeMapCollector.
 */
package com.github.tornelia.ui.main

import com.github.tornelia.domain.model.LabelType
import com.github.tornelia.ui.widget.PickLocationAction
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PickLabelTypeMap(
    val upstream: Flow<PickLocationAction>
) : Flow<LabelType?> {

    /**
     * Each collect subscribes upstream afresh; one LabelType is emitted per PickLocationAction, in
     * order.
     */
    override suspend fun collect(collector: FlowCollector<LabelType?>) {
        // The wrapping collector is built per collection, so nothing carries over from one
        // collector to the next.
        upstream.collect(PickLabelTypeMapCollector(collector))
    }

}
