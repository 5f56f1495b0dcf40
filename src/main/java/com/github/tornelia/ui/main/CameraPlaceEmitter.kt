/*
 * Suspend function value that writes each place into a nullable-place state flow, so collectors
 * read the most recent one.
 */
package com.github.tornelia.ui.main

import com.github.tornelia.domain.model.Place
import kotlinx.coroutines.flow.MutableStateFlow

class CameraPlaceEmitter(private val flow: MutableStateFlow<Place?>) : suspend (Place) -> Unit {
    override suspend operator fun invoke(p1: Place) {
        // Only the latest place is kept, and an equal place triggers no re-notify.
        flow.emit(p1)
    }
}
