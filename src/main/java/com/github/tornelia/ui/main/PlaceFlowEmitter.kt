/*
 * Lets a mutable state flow of places be called as a suspend function that publishes each place.
 */
package com.github.tornelia.ui.main

import com.github.tornelia.domain.model.Place
import kotlinx.coroutines.flow.MutableStateFlow

internal class PlaceFlowEmitter(private val flow: MutableStateFlow<Place?>) : suspend (Place) -> Unit {

    override suspend fun invoke(place: Place) {
        flow.emit(place)
    }
}
