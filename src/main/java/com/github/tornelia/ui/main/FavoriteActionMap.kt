/*
 * Flow that reads MoreLabelAction events and emits the favorite action carried by a cell tap, or
 * null for any other action. It does this by wrapping each collector in
 * FavoriteActionMapCollector.
 */
package com.github.tornelia.ui.main

import com.github.tornelia.ui.adapter.FavoriteAction
import com.github.tornelia.ui.bottomsheet.MoreLabelAction
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FavoriteActionMap(
    val upstream: Flow<MoreLabelAction>
) : Flow<FavoriteAction?> {

    /**
     * Nothing is filtered or buffered here; each upstream action produces one emission, possibly
     * null.
     */
    override suspend fun collect(collector: FlowCollector<FavoriteAction?>) {
        upstream.collect(FavoriteActionMapCollector(collector))
    }

}
