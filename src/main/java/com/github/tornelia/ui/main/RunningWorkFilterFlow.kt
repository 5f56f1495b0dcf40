/*
 * Wraps an upstream WorkInfo flow so each collection filters through RunningWorkFilterCollector,
 * emitting only updates whose state is RUNNING.
 */
package com.github.tornelia.ui.main

import androidx.work.WorkInfo

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class RunningWorkFilterFlow(
  private val upstream: Flow<WorkInfo>,
) : Flow<WorkInfo> {
  public override suspend fun collect(collector: FlowCollector<WorkInfo>): Unit {
    upstream.collect(RunningWorkFilterCollector(collector))
  }
}
