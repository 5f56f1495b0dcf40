/*
 * A suspending function object that hands a list of places to the map manager's showPlaces for
 * display.
 */
package com.github.tornelia.ui.main

import com.github.tornelia.domain.model.Place
import com.github.tornelia.manager.GoogleMapManagerIF

class FavoritesShower(private val gmmif: GoogleMapManagerIF) : suspend (List<Place>) -> Unit {
    override suspend fun invoke(favorites: List<Place>) {
        gmmif.showPlaces(favorites)
    }
}
