/*
 * Zero-argument action that calls show() on the given directions sheet, and is handed to
 * runDelayed after inflation.
 */
package com.github.tornelia.ui.main

import com.github.tornelia.ui.bottomsheet.DirectionsBottomSheetView

class ShowDirectionsAction(
    private val view: DirectionsBottomSheetView
) : () -> Unit {

    override fun invoke() {
        view.show()
    }
}
