package com.github.tornelia.ui.main

import com.github.tornelia.ui.widget.NavigationInput

/**
 * Each subclass passes its own fixed kind from 0 to 3, so kind alone tells them apart.
 */
sealed class ViewAnimatorMain(val kind: Int) {

    /**
     * Show view to ask user grant permission.
     */
    object Permission : ViewAnimatorMain(kind = 0)

    /**
     * Show bottom sheet.
     */
    object BottomSheet : ViewAnimatorMain(kind = 1)

    /**
     * Show view for user pick location
     */
    class PickLocation(val pickInput: PickInput) : ViewAnimatorMain(kind = 2)

    /**
     * Show view for user navigation
     */
    class NavigationView(val navigationInput: NavigationInput) : ViewAnimatorMain(kind = 3)
}

/**
 * True while the user picks a location on the map: camera moves then choose the place, and
 * long-press and marker taps are off.
 */
fun isPickingLocation(viewAnimatorMain: ViewAnimatorMain): Boolean =
    viewAnimatorMain is ViewAnimatorMain.PickLocation
