/*
 * Filters a navigation action flow down to NearMe values by collecting it through a
 * NavigationNearMeCollector.
 */
package com.github.tornelia.ui.main

import com.github.tornelia.ui.widget.NavigationAction
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NavigationNearMeFlow(
    private val upstream: Flow<NavigationAction>
) : Flow<NavigationAction> {
    override suspend fun collect(collector: FlowCollector<NavigationAction>) {
        // Each collect starts a fresh upstream collection, because nothing is cached here.
        upstream.collect(NavigationNearMeCollector(collector))
    }
}
