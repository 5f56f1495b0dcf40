/*
 * Wraps an upstream DirectionsAction flow so each collection passes values through
 * DismissFilterCollector, letting only Dismiss actions reach the caller's collector.
 */
package com.github.tornelia.ui.main

import com.github.tornelia.ui.bottomsheet.DirectionsAction

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class DismissFilterFlow(
  private val upstream: Flow<DirectionsAction>,
) : Flow<DirectionsAction> {
  public override suspend fun collect(collector: FlowCollector<DirectionsAction>): Unit {
    upstream.collect(DismissFilterCollector(collector))
  }
}
