/*
 * Wraps every NavigationInput from upstream in a NavigationView screen state, one emission per
 * item and in order; each collect restarts upstream collection.
 */
package com.github.tornelia.ui.main

import com.github.tornelia.ui.widget.NavigationInput
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect

class GoToNavigationViewFlow(
    private val upstream: Flow<NavigationInput>
) : Flow<ViewAnimatorMain.NavigationView> {
    override suspend fun collect(collector: FlowCollector<ViewAnimatorMain.NavigationView>) {
        upstream.collect { collector.emit(ViewAnimatorMain.NavigationView(it)) }
    }
}
