package com.github.tornelia.ui.main

import com.github.tornelia.domain.model.Place
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Toggle the favorite flag of each place
 */
fun MainViewModel.toggleFavorite(mapPlace: Flow<Place>) =
    mapPlace.map {
        // Flips the flag on a copy, so applying this twice restores the value.
        it.copy(isFavorite = !it.isFavorite)
    }
