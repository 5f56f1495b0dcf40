/*
 * A cold flow: each collect subscribes to upstream anew and hands every item to a
 * GoToBottomSheetCollector built with the view model and flag.
 */
package com.github.tornelia.ui.main

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class GoToBottomSheetFlow(
    private val upstream: Flow<Any?>,
    private val viewModel: MainViewModel,
    private val flag: Boolean
) : Flow<ViewAnimatorMain> {
    override suspend fun collect(collector: FlowCollector<ViewAnimatorMain>) {
        upstream.collect(GoToBottomSheetCollector(collector, viewModel, flag))
    }
}
