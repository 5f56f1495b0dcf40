/*
 * Suspending extension that hands one location to a MutableSharedFlow through its own emit.
 */
package com.github.tornelia.ui.main

import android.location.Location
import kotlinx.coroutines.flow.MutableSharedFlow

/** Emits the matched location. */
internal suspend fun MutableSharedFlow<Location>.emitLocation(location: Location) {
    emit(location)
}
