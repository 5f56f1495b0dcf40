/*
 * Turns upstream Place values into BottomSheetState.Detail states, one per emission, collecting
 * the upstream only when collected itself.
 */
package com.github.tornelia.ui.main

import com.github.tornelia.domain.model.Place
import kotlinx.coroutines.flow.Flow

internal class GotoDetailDetailFlow(private val flow: Flow<Any?>) : Flow<BottomSheetState.Detail> {
    override suspend fun collect(
        collector: kotlinx.coroutines.flow.FlowCollector<BottomSheetState.Detail>
    ) {
        flow.collect(
            object : kotlinx.coroutines.flow.FlowCollector<Any?> {

                override suspend fun emit(value: Any?) {
                    // Throws on null or any non-Place value, which ends the collection; after this
                    // line, value is smart-cast to Place.
                    value as Place
                    collector.emit(
                        BottomSheetState.Detail(
                            place = value
                        )
                    )
                }
            }
        )
    }
}
