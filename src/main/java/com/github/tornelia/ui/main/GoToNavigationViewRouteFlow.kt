package com.github.tornelia.ui.main

import com.github.tornelia.data.preference.Settings
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect

class GoToNavigationViewRouteFlow(
    private val upstream: Flow<Boolean>,
    private val viewModel: MainViewModel
) : Flow<String> {
    /**
     * True and false both trigger a read, and every read is emitted, even a repeated id.
     */
    override suspend fun collect(collector: FlowCollector<String>) {
        // The upstream value only triggers a fresh read of the stored route id
        upstream.collect { collector.emit(viewModel.dataStoreManager.get(Settings.routeMocked, "")) }
    }
}
