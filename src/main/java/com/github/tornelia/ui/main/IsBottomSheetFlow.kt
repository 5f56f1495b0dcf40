/*
 * Wraps a flow of main-screen states so collectors see a Boolean per state, computed by
 * IsBottomSheetCollector; the upstream must carry only ViewAnimatorMain values.
 */
package com.github.tornelia.ui.main

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class IsBottomSheetFlow(private val upstream: Flow<Any>) : Flow<Boolean> {
    
    /**
     * Emits exactly one Boolean per upstream value, in upstream order, never skipping.
     */
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(IsBottomSheetCollector(collector))
    }
}
