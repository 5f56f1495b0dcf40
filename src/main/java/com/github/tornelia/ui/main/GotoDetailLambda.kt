package com.github.tornelia.ui.main

import com.github.tornelia.domain.model.Place
import kotlinx.coroutines.delay

/**
 * The flags are fixed at construction, so later changes to their sources are not seen.
 */
internal class GotoDetailLambda(
    private val isPending: Boolean,
    private val isClosed: Boolean,
    private val isLocked: Boolean,
    private val delayMillis: Long,
    private val viewModel: MainViewModel
) {
    // Does nothing if any flag is set; otherwise waits, then hands the place to the view model.
    suspend operator fun invoke(place: Place) {
        if (isPending || isClosed || isLocked) return
        // If the coroutine is cancelled during the delay, no place is emitted.
        delay(delayMillis)
        viewModel.placeEvents.tryEmit(place)
    }
}
