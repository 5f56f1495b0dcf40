/*
 * Adapts a MutableSharedFlow into a Boolean-returning callback for PickLocationAction values.
 */
package com.github.tornelia.ui.main

import com.github.tornelia.ui.widget.PickLocationAction

fun interface PickLocationActionCallback : (PickLocationAction) -> Boolean
/**
 * Returns tryEmit's result, which is false when the action cannot be emitted without suspending.
 */
fun PickLocationActionCallback(
    flow: kotlinx.coroutines.flow.MutableSharedFlow<PickLocationAction>,
): PickLocationActionCallback = PickLocationActionCallback { action -> flow.tryEmit(action) }
