/*
 * Forwards only NavigationAction.End values to the wrapped collector and drops every other
 * navigation action without emitting anything.
 */
package com.github.tornelia.ui.main

import com.github.tornelia.ui.widget.NavigationAction

import kotlinx.coroutines.flow.FlowCollector

internal class EndNavigationFilterCollector(
  private val collector: FlowCollector<NavigationAction>,
) : FlowCollector<NavigationAction> {
  public override suspend fun emit(value: NavigationAction): Unit {
    if (value !is NavigationAction.End) {
      return
    }

    return collector.emit(value)
  }
}
