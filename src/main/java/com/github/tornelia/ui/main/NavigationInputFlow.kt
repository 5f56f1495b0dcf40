/*
 * Cold flow that projects a stream of ViewAnimatorMain states onto their optional NavigationInput
 * through NavigationInputCollector.
 */
package com.github.tornelia.ui.main

import com.github.tornelia.ui.widget.NavigationInput
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NavigationInputFlow(private val upstream: Flow<Any>) : Flow<NavigationInput?> {
    
    /**
     * Emits null for every state other than NavigationView, one value per item.
     */
    override suspend fun collect(collector: FlowCollector<NavigationInput?>) {
        // Ordering and suspension come straight from upstream, because nothing is buffered in
        // between.
        upstream.collect(NavigationInputCollector(collector))
    }
}
