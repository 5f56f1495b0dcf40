package com.github.tornelia.ui.main

import com.github.tornelia.domain.model.Place
import kotlinx.coroutines.delay

/**
 * Suspends for [delayMillis]; the place itself is not used.
 */
internal suspend fun gotoDirectionsDelay(place: Place, delayMillis: Long) {
    // Zero or negative delayMillis returns at once; cancellation throws CancellationException.
    delay(delayMillis)
}
