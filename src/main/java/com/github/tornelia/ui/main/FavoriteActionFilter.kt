/*
 * Wraps a favorite-action flow so that each collect call collects the source through a
 * FavoriteActionFilterCollector around the subscriber's collector.
 */
package com.github.tornelia.ui.main

import com.github.tornelia.ui.adapter.FavoriteAction
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FavoriteActionFilter(private val source: Flow<FavoriteAction>) : Flow<FavoriteAction> {
    override suspend fun collect(collector: FlowCollector<FavoriteAction>) {
        source.collect(FavoriteActionFilterCollector(collector))
    }
}
