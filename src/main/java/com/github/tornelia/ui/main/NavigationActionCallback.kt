/*
 * Adapts a MutableSharedFlow into a callback that takes a NavigationAction and returns a Boolean.
 */
package com.github.tornelia.ui.main

import com.github.tornelia.ui.widget.NavigationAction

fun interface NavigationActionCallback : (NavigationAction) -> Boolean
/**
 * tryEmit never suspends, so the callback returns false whenever the action cannot be emitted
 * without suspending.
 */
fun NavigationActionCallback(
    flow: kotlinx.coroutines.flow.MutableSharedFlow<NavigationAction>,
): NavigationActionCallback = NavigationActionCallback { action -> flow.tryEmit(action) }
