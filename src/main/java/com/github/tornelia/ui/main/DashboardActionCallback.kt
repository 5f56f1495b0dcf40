/*
 * Callback type from DashboardAction to Boolean. Its factory forwards each action to a shared flow
 * and returns whether tryEmit accepted it.
 */
package com.github.tornelia.ui.main

import com.github.tornelia.ui.bottomsheet.DashboardAction

fun interface DashboardActionCallback : (DashboardAction) -> Boolean
fun DashboardActionCallback(
    flow: kotlinx.coroutines.flow.MutableSharedFlow<DashboardAction>,
): DashboardActionCallback = DashboardActionCallback { action -> flow.tryEmit(action) }
