/*
 * Wraps an upstream detail-action flow so that collectors see only Dismiss and Teleport actions.
 */
package com.github.tornelia.ui.main

import com.github.tornelia.ui.bottomsheet.DetailAction
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A [Flow] that only passes on [DetailAction.Dismiss] & [DetailAction.Teleport]
 */
class DismissOrTeleportFilterFlow(private val upstream: Flow<DetailAction>) : Flow<DetailAction> {
    override suspend fun collect(collector: FlowCollector<DetailAction>) {
        // Every collect call collects upstream again through a new filtering collector around the
        // caller's collector.
        upstream.collect(DismissOrTeleportFilterCollector(collector))
    }
}
