/*
 * Wraps a downstream collector and passes on only NearMe navigation actions, silently dropping all
 * others.
 */
package com.github.tornelia.ui.main

import com.github.tornelia.ui.widget.NavigationAction
import kotlinx.coroutines.flow.FlowCollector

class NavigationNearMeCollector(
    private val downstream: FlowCollector<NavigationAction>
) : FlowCollector<NavigationAction> {
    override suspend fun emit(value: NavigationAction) {
        // Only NearMe suspends on the downstream emit; any other action returns at once.
        when (value) {
            is NavigationAction.NearMe -> downstream.emit(value)
            else -> {}
        }
    }
}
