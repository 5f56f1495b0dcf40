package com.github.tornelia.ui.main

import com.github.tornelia.manager.GoogleMapManagerIF
import com.github.tornelia.ui.widget.NavigationInput

class InitObserverNavigationHandler(
    private val manager: GoogleMapManagerIF,
) : suspend (NavigationInput) -> Unit {
    override suspend fun invoke(navigationInput: NavigationInput) {
        // Draws the route unless one is already shown; nothing here removes earlier ones.
        manager.showNavigation(navigationInput)
    }
}
