/*
 * Maps each detail action to its teleport place, or null for other action kinds.
 */
package com.github.tornelia.ui.main

import com.github.tornelia.domain.model.RecentType
import com.github.tornelia.ui.bottomsheet.DetailAction
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Teleport
 */
fun MainViewModel.mapTeleport(
    detailAction: Flow<DetailAction>
) = detailAction.map {
    (it as? DetailAction.Teleport)?.place?.apply {
        // Sets the recent type on the place object itself, which apply then emits.
        recentType = RecentType.Detail
    }
}
