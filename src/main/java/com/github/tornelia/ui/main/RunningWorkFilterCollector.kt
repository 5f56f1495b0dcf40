/*
 * Passes WorkInfo values downstream only when their state is RUNNING; enqueued, blocked,
 * succeeded, failed or cancelled updates are dropped.
 */
package com.github.tornelia.ui.main

import androidx.work.WorkInfo

import kotlinx.coroutines.flow.FlowCollector

internal class RunningWorkFilterCollector(
  private val collector: FlowCollector<WorkInfo>,
) : FlowCollector<WorkInfo> {
  public override suspend fun emit(value: WorkInfo): Unit {
    if (value.state != WorkInfo.State.RUNNING) {
      return
    }

    return collector.emit(value)
  }
}
