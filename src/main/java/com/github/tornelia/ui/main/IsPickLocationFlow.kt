/*
 * Gives one Boolean per main-screen state, true while the pick-location screen is current, by
 * wrapping each collector in IsPickLocationCollector.
 */
package com.github.tornelia.ui.main

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class IsPickLocationFlow(private val upstream: Flow<Any>) : Flow<Boolean> {
    
    /**
     * Upstream values other than ViewAnimatorMain make collection fail with ClassCastException.
     */
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(IsPickLocationCollector(collector))
    }
}
