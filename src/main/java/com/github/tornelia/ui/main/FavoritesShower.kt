package com.github.tornelia.ui.main

import com.github.tornelia.manager.GoogleMapManagerIF

/**
 * Hands each emitted favorites list to the map manager to populate.
 */
class FavoritesShower(private val gmmif: GoogleMapManagerIF) : suspend (List<PlaceModel>) -> Unit {
    override suspend fun invoke(favorites: List<PlaceModel>) {
        gmmif.showPlaces(favorites)
    }
}
