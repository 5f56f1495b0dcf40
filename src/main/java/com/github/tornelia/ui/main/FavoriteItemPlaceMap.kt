/*
 * Turns a stream of favourite-list actions into a stream of nullable places by wrapping each
 * downstream collector in FavoriteItemPlaceMapCollector, which decides what each action becomes.
 */
package com.github.tornelia.ui.main

import com.github.tornelia.domain.model.Place
import com.github.tornelia.ui.adapter.FavoriteAction
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FavoriteItemPlaceMap(
    val upstream: Flow<FavoriteAction>
) : Flow<Place?> {

    /**
     * Each collect subscribes upstream afresh; one nullable Place is emitted per FavoriteAction.
     */
    override suspend fun collect(collector: FlowCollector<Place?>) {
        upstream.collect(FavoriteItemPlaceMapCollector(collector))
    }

}
