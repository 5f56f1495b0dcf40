/*
 * Pushes the latest favorite places into the more-label bottom sheet whenever that sheet exists.
 */
package com.github.tornelia.ui.main

import com.github.tornelia.domain.model.Place

suspend fun updateMoreLabelFavorites(fragment: MainFragment, places: List<Place>) {
    // Does nothing until the label sheet is inflated. Each later emission replaces its places.
    fragment.moreLabelBottomSheet?.showPlaces(places)
}
