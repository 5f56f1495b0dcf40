/*
 * Suspending function object that ignores the search action and only waits, which paces whatever
 * pipeline invokes it.
 */
package com.github.tornelia.ui.main

import com.github.tornelia.ui.bottomsheet.SearchAction
import kotlinx.coroutines.delay

class SearchActionDelay : suspend (SearchAction) -> Unit {
    override suspend operator fun invoke(p1: SearchAction) {
        // Each search action holds its caller suspended for 300 ms before finishing.
        delay(300L)
    }
}
