/*
 * Wraps each RouteDomain from upstream in a NavigationInput, emitting in upstream order; nothing
 * is filtered, and every collect subscribes to upstream again.
 */
package com.github.tornelia.ui.main

import com.github.tornelia.domain.model.RouteDomain
import com.github.tornelia.ui.widget.NavigationInput
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect

class GoToNavigationViewInputFlow(
    private val upstream: Flow<RouteDomain>
) : Flow<NavigationInput> {
    override suspend fun collect(collector: FlowCollector<NavigationInput>) {
        upstream.collect { collector.emit(NavigationInput(it)) }
    }
}
