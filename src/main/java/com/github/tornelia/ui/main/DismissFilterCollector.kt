/*
 * Forwards only DirectionsAction.Dismiss values to the wrapped collector and drops every other
 * action, so it acts as a filter stage.
 */
package com.github.tornelia.ui.main

import com.github.tornelia.ui.bottomsheet.DirectionsAction

import kotlinx.coroutines.flow.FlowCollector

internal class DismissFilterCollector(
  private val collector: FlowCollector<DirectionsAction>,
) : FlowCollector<DirectionsAction> {
  public override suspend fun emit(value: DirectionsAction): Unit {
    if (value !is DirectionsAction.Dismiss) {
      return
    }

    return collector.emit(value)
  }
}
