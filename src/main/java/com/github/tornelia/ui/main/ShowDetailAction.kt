/*
 * Zero-argument action that calls show() on the detail sheet it was built with.
 */
package com.github.tornelia.ui.main

import com.github.tornelia.ui.bottomsheet.DetailBottomSheetView

class ShowDetailAction(
    private val view: DetailBottomSheetView
) : () -> Unit {

    override fun invoke() {
        view.show()
    }
}
