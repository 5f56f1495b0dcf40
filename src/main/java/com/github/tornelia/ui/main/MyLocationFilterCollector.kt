/*
 * Forwards MainAction.MyLocation values unchanged to the wrapped collector and drops every other
 * MainAction, using a type check rather than a cast.
 */
package com.github.tornelia.ui.main

import kotlinx.coroutines.flow.FlowCollector

/**
 * FlowCollector that forwards only MyLocation actions.
 */
internal class MyLocationFilterCollector(
    private val collector: FlowCollector<MainAction>,
) : FlowCollector<MainAction> {
    override suspend fun emit(value: MainAction) {
        if (value is MainAction.MyLocation) collector.emit(value)
    }
}
