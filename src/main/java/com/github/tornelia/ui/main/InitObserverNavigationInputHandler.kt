/*
 * Forwards each emitted navigation input unchanged to the NavigationView passed in, through
 * showNavigationInput; this handler keeps no state of its own.
 */
package com.github.tornelia.ui.main

import com.github.tornelia.ui.widget.NavigationInput
import com.github.tornelia.ui.widget.NavigationView

class InitObserverNavigationInputHandler(
    private val view: NavigationView,
) : suspend (NavigationInput) -> Unit {
    override suspend fun invoke(navigationInput: NavigationInput) {
        view.showNavigationInput(navigationInput)
    }
}
