/*
 * Separates a tap on a favorite row from a tap on its delete button, carrying the place either
 * way.
 */
package com.github.tornelia.ui.adapter

sealed class FavoriteAction(val place: com.github.tornelia.domain.model.Place?) {
    class ItemTapped(place: com.github.tornelia.domain.model.Place?) : FavoriteAction(place)
    class DeleteTapped(place: com.github.tornelia.domain.model.Place?) : FavoriteAction(place)
}
