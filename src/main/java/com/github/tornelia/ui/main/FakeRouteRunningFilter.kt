/*
 * Flow wrapper that passes a true value on only when a mocked route is stored and the view
 * animator is not on the navigation view. Everything else is dropped, so downstream may see
 * nothing.
 */
package com.github.tornelia.ui.main

import com.github.tornelia.data.preference.Settings
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FakeRouteRunningFilter(
    private val upstream: Flow<Boolean>,
    private val viewModel: MainViewModel
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect {
            // Settings and view state are read again for every upstream value, so later changes
            // apply without collecting again.
            val routeMocked = viewModel.dataStoreManager[Settings.routeMocked, ""]
            // The name holds the negated check: navigationView is true when the navigation view is
            // not showing.
            val navigationView = viewModel.viewAnimatorState.value !is ViewAnimatorMain.NavigationView
            // Emits only true values, and only when a mocked route is stored and the navigation
            // view is not showing.
            if (it && navigationView && routeMocked.isNotEmpty())
                return@collect collector.emit(it)
        }
    }
}
