/*
 * Collector wrapper that forwards only DeleteTapped favorite actions and drops every other kind,
 * so the wrapped collector handles deletes alone.
 */
package com.github.tornelia.ui.main

import com.github.tornelia.ui.adapter.FavoriteAction
import kotlinx.coroutines.flow.FlowCollector

class FavoriteActionFilterCollector(
    private val collector: FlowCollector<FavoriteAction>
) : FlowCollector<FavoriteAction> {
    override suspend fun emit(value: FavoriteAction) {
        // Only DeleteTapped passes; emit suspends, so upstream waits until downstream handles it.
        if (value is FavoriteAction.DeleteTapped) collector.emit(value)
    }
}
