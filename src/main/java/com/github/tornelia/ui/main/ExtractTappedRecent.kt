/*
 * Pulls the recent item out of dashboard cell taps.
 */
package com.github.tornelia.ui.main

import com.github.tornelia.domain.model.Recent
import com.github.tornelia.ui.bottomsheet.DashboardAction
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Actions other than a cell tap emit null instead of being filtered out.
 */
internal fun Flow<DashboardAction>.extractTappedRecent(): Flow<Recent?> =
    map { action -> (action as? DashboardAction.CellTapped)?.recent }
