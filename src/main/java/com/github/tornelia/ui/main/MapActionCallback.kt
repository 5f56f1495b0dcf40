/*
 * Passes map actions to the flow with tryEmit, never suspending; the Boolean returned is tryEmit's
 * result.
 */
package com.github.tornelia.ui.main

import com.github.tornelia.manager.MapAction

fun interface MapActionCallback : (MapAction) -> Boolean
fun MapActionCallback(
    flow: kotlinx.coroutines.flow.MutableSharedFlow<MapAction>,
): MapActionCallback = MapActionCallback { action -> flow.tryEmit(action) }
