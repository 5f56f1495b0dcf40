/*
 * Cold flow that projects view-animator states onto their optional PickInput by collecting
 * upstream through PickLocationInputCollector.
 */
package com.github.tornelia.ui.main

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PickLocationInputFlow(private val upstream: Flow<Any>) : Flow<PickInput?> {
    
    /**
     * Every state other than PickLocation reaches downstream as null.
     */
    override suspend fun collect(collector: FlowCollector<PickInput?>) {
        // Exactly one emission per upstream item.
        upstream.collect(PickLocationInputCollector(collector))
    }
}
