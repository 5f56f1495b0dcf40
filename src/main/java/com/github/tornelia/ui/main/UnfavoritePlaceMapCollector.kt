/*
 * Collector behind UnfavoritePlaceMap. It maps each FavoriteAction to a copy of its place marked
 * as not favorite and emits that copy downstream.
 */
package com.github.tornelia.ui.main

import com.github.tornelia.domain.model.Place
import com.github.tornelia.ui.adapter.FavoriteAction
import kotlinx.coroutines.flow.FlowCollector

class UnfavoritePlaceMapCollector(
    val downstream: FlowCollector<Place?>
) : FlowCollector<FavoriteAction> {
    /**
     * A null place passes through as null; otherwise the emitted copy has isFavorite false.
     */
    override suspend fun emit(value: FavoriteAction) {
        // copy builds a new Place, so the place held by the action is left as it was.
        downstream.emit(
            value.place?.copy(
                isFavorite = false
            )
        )
    }
}
