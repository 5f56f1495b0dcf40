/*
 * Collector used by PickLabelTypeMap that forwards the labelType of each PickLocationAction, which
 * may be null, to its downstream collector.
 */
package com.github.tornelia.ui.main

import com.github.tornelia.domain.model.LabelType
import com.github.tornelia.ui.widget.PickLocationAction
import kotlinx.coroutines.flow.FlowCollector

class PickLabelTypeMapCollector(
    val downstream: FlowCollector<LabelType?>
) : FlowCollector<PickLocationAction> {
    /**
     * Only labelType survives, so downstream cannot tell which PickLocationAction produced it.
     */
    override suspend fun emit(value: PickLocationAction) {
        // Suspends until downstream has processed the value.
        downstream.emit(
            value.labelType
        )
    }
}
