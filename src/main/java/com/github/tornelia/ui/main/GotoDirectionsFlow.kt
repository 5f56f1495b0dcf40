/*
 * Turns each upstream Place into a BottomSheetState.Directions, one state per emission, with no
 * filtering or buffering.
 */
package com.github.tornelia.ui.main

import com.github.tornelia.domain.model.Place
import kotlinx.coroutines.flow.Flow

internal class GotoDirectionsFlow(private val flow: Flow<Any?>) : Flow<BottomSheetState.Directions> {
    override suspend fun collect(
        collector: kotlinx.coroutines.flow.FlowCollector<BottomSheetState.Directions>
    ) {
        flow.collect(
            object : kotlinx.coroutines.flow.FlowCollector<Any?> {

                override suspend fun emit(value: Any?) {
                    // Throws on null or non-Place input, which ends the collection; after this
                    // line, value is smart-cast to Place.
                    value as Place
                    collector.emit(
                        BottomSheetState.Directions(
                            place = value
                        )
                    )
                }
            }
        )
    }
}
