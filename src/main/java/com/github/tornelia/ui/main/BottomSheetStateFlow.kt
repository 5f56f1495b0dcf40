/*
 * Adapts a MoreRecentAction flow into a BottomSheetState flow: each collect collects source anew
 * through a BottomSheetStateCollector wrapping the downstream collector and viewModel.
 */
package com.github.tornelia.ui.main

import com.github.tornelia.ui.bottomsheet.MoreRecentAction
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class BottomSheetStateFlow(
    private val source: Flow<MoreRecentAction>,
    private val viewModel: MainViewModel
) : Flow<BottomSheetState> {

    override suspend fun collect(collector: FlowCollector<BottomSheetState>) {
        source.collect(BottomSheetStateCollector(collector, viewModel))
    }
}
