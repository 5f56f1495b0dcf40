/*
 * Exposes only the EditLocation actions of an upstream detail-action flow.
 */
package com.github.tornelia.ui.main

import com.github.tornelia.ui.bottomsheet.DetailAction
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A [Flow] that only passes on [DetailAction.EditLocation]
 */
class EditLocationFilterFlow(private val upstream: Flow<DetailAction>) : Flow<DetailAction> {
    override suspend fun collect(collector: FlowCollector<DetailAction>) {
        // A new filtering collector wraps each caller, so upstream is collected once per collect
        // call.
        upstream.collect(EditLocationFilterCollector(collector))
    }
}
