/*
 * Turns an upstream ViewAnimatorMain flow into a flow of kind integers by collecting through
 * KindMapCollector.
 */
package com.github.tornelia.ui.main

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class KindMapFlow(
  private val upstream: Flow<ViewAnimatorMain>,
) : Flow<Int> {
  public override suspend fun collect(collector: FlowCollector<Int>): Unit {
    upstream.collect(KindMapCollector(collector))
  }
}
