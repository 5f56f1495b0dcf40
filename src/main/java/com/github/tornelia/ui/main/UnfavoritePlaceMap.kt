/*
 * Cold flow that turns each FavoriteAction into its place with the favorite flag cleared, using
 * UnfavoritePlaceMapCollector.
 */
package com.github.tornelia.ui.main

import com.github.tornelia.domain.model.Place
import com.github.tornelia.ui.adapter.FavoriteAction
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UnfavoritePlaceMap(
    val upstream: Flow<FavoriteAction>
) : Flow<Place?> {

    /**
     * Each collect subscribes upstream afresh; emission suspends until downstream has handled the
     * value.
     */
    override suspend fun collect(collector: FlowCollector<Place?>) {
        // Gives one output per action, in upstream order.
        upstream.collect(UnfavoritePlaceMapCollector(collector))
    }

}
