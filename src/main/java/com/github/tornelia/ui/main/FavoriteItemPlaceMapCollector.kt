/*
 * Receives favourite actions from FavoriteItemPlaceMap and forwards a place or null for each;
 * MainViewModel drops the nulls with filterNotNull before opening the detail sheet.
 */
package com.github.tornelia.ui.main

import com.github.tornelia.domain.model.Place
import com.github.tornelia.ui.adapter.FavoriteAction
import kotlinx.coroutines.flow.FlowCollector

class FavoriteItemPlaceMapCollector(
    val downstream: FlowCollector<Place?>
) : FlowCollector<FavoriteAction> {
    /**
     * Only ItemTapped yields its place; other FavoriteActions still emit, as null, keeping
     * one-to-one order.
     */
    override suspend fun emit(value: FavoriteAction) {
        downstream.emit(
            if (value is FavoriteAction.ItemTapped) {
                value.place
            } else {
                null
            }
        )
    }
}
