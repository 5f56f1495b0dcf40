/*
 * Maps each ViewAnimatorMain state to its NavigationInput and emits null for any state that is not
 * NavigationView; NavigationInputFlow installs one of these for each collection.
 */
package com.github.tornelia.ui.main

import com.github.tornelia.ui.widget.NavigationInput
import kotlinx.coroutines.flow.FlowCollector

class NavigationInputCollector(private val collector: FlowCollector<NavigationInput?>) :
        FlowCollector<Any> {
    
    override suspend fun emit(value: Any) {
        // Defaults to null, so every state other than NavigationView still emits exactly one
        // value.
        var navigationInput: NavigationInput? = null
        // Upstream is typed Any, so any value that is not a ViewAnimatorMain fails the collection
        // with ClassCastException.
        val viewAnimatorMain = value as ViewAnimatorMain
        if (viewAnimatorMain is ViewAnimatorMain.NavigationView) {
            navigationInput = viewAnimatorMain.navigationInput
        }
        collector.emit(navigationInput)
    }
}
