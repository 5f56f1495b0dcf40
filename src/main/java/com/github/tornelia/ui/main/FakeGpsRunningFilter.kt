/*
 * Flow wrapper that passes a true value on only while gpsMocked holds a value and routeMocked is
 * empty. False values and all other cases are dropped silently, so downstream may see nothing at
 * all.
 */
package com.github.tornelia.ui.main

import com.github.tornelia.data.preference.Settings
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FakeGpsRunningFilter(
    private val upstream: Flow<Boolean>,
    private val viewModel: MainViewModel
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect {
            // Both settings are read again for each value rather than once when collecting starts.
            val routeMocked = viewModel.dataStoreManager[Settings.routeMocked, ""]
            val gpsMocked = viewModel.dataStoreManager[Settings.gpsMocked, ""]
            // Emits only true values, and only when a mocked GPS value is stored without a mocked
            // route.
            if (it && routeMocked.isEmpty() && gpsMocked.isNotEmpty())
                // return@collect ends the handling of this value only; collection continues with
                // the next one.
                return@collect collector.emit(it)
        }
    }
}
