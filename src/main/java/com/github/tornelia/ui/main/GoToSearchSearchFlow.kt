/*
 * Turns each upstream emission into a BottomSheetState.Search for the label type given at
 * construction, so the upstream serves only as a trigger. The flow is cold: collecting it collects
 * the upstream, and each collector gets its own independent pass.
 */
package com.github.tornelia.ui.main

import com.github.tornelia.domain.model.LabelType
import kotlinx.coroutines.flow.Flow

internal class GoToSearchSearchFlow(private val flow: Flow<Any?>, private val labelType: LabelType) : Flow<BottomSheetState.Search> {
    override suspend fun collect(
        collector: kotlinx.coroutines.flow.FlowCollector<BottomSheetState.Search>
    ) {
        flow.collect(
            object : kotlinx.coroutines.flow.FlowCollector<Any?> {

                // Every upstream value becomes a search state for the label type.
                override suspend fun emit(value: Any?) {
                    collector.emit(
                        BottomSheetState.Search(
                            labelType = labelType
                        )
                    )
                }
            }
        )
    }
}
