/*
 * Writes each emitted pick input into the view's pickInput property, replacing whatever value it
 * held before.
 */
package com.github.tornelia.ui.main

import com.github.tornelia.ui.widget.PickLocationView

class InitObserverPickInputHandler(
    private val view: PickLocationView,
) : suspend (PickInput) -> Unit {
    override suspend fun invoke(pickInput: PickInput) {
        view.pickInput = pickInput
    }
}
