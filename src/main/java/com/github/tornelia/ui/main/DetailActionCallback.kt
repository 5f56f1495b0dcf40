/*
 * Lets callers push detail actions into a shared flow as a plain function, returning whether
 * tryEmit accepted each action without suspending.
 */
package com.github.tornelia.ui.main

import com.github.tornelia.ui.bottomsheet.DetailAction
import kotlinx.coroutines.flow.MutableSharedFlow

class DetailActionCallback(private val flow: MutableSharedFlow<DetailAction>) : (DetailAction) -> Boolean {
    override fun invoke(action: DetailAction): Boolean {
        return flow.tryEmit(action)
    }

}
