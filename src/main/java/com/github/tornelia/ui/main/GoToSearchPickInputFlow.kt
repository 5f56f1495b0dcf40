/*
 * Turns any upstream flow into a flow of PickInput values. The upstream payloads are ignored, and
 * only the label type fixed at construction is used. Nothing runs until collect is called. Each
 * collector starts its own upstream collection, so outputs follow upstream emissions one to one.
 */
package com.github.tornelia.ui.main

import com.github.tornelia.domain.model.LabelType
import kotlinx.coroutines.flow.Flow

internal class GoToSearchPickInputFlow(private val flow: Flow<Any?>, private val labelType: LabelType) : Flow<PickInput> {
    override suspend fun collect(
        collector: kotlinx.coroutines.flow.FlowCollector<PickInput>
    ) {
        flow.collect(
            object : kotlinx.coroutines.flow.FlowCollector<Any?> {

                // Every upstream value becomes an empty pick input for the label type.
                override suspend fun emit(value: Any?) {
                    collector.emit(
                        PickInput(
                            place = null,
                            labelType = labelType
                        )
                    )
                }
            }
        )
    }
}
