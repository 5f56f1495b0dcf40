/*
 * Maps each ViewAnimatorMain value to its kind integer and forwards that downstream.
 */
package com.github.tornelia.ui.main

import kotlinx.coroutines.flow.FlowCollector

internal class KindMapCollector(
  private val collector: FlowCollector<Int>,
) : FlowCollector<ViewAnimatorMain> {
  public override suspend fun emit(value: ViewAnimatorMain): Unit = collector.emit(value.kind)
}
