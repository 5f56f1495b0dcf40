/*
 * Wraps an upstream NavigationAction flow so each collect call routes values through
 * EndNavigationFilterCollector, delivering only End actions downstream.
 */
package com.github.tornelia.ui.main

import com.github.tornelia.ui.widget.NavigationAction

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class EndNavigationFilterFlow(
  private val upstream: Flow<NavigationAction>,
) : Flow<NavigationAction> {
  public override suspend fun collect(collector: FlowCollector<NavigationAction>): Unit {
    upstream.collect(EndNavigationFilterCollector(collector))
  }
}
