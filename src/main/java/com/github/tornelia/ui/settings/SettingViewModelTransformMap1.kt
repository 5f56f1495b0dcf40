package com.github.tornelia.ui.settings

import android.view.View
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SettingViewModelTransformMap1(
    private val upstream: Flow<View?>
) : Flow<Int> {
    /**
     * Every upstream view event, whatever its value, becomes MINUS_VALUE, which is -5.
     */
    override suspend fun collect(collector: FlowCollector<Int>) {
        upstream.collect { view: View? ->
            collector.emit(SettingViewModel.MINUS_VALUE)
        }
    }
}
