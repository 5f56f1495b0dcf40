/*
 * Wraps an upstream pick-location flow so that collectors receive only its NearMe actions.
 */
package com.github.tornelia.ui.main

import com.github.tornelia.ui.widget.PickLocationAction
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A [Flow] that only passes on [PickLocationAction.NearMe]
 */
class NearMeFilterFlow(private val upstream: Flow<PickLocationAction>) : Flow<PickLocationAction> {
    override suspend fun collect(collector: FlowCollector<PickLocationAction>) {
        // Each collect collects upstream again through a fresh NearMeFilterCollector.
        upstream.collect(NearMeFilterCollector(collector))
    }
}
