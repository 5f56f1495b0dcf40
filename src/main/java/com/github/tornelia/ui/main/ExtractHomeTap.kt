/*
 * Projects label actions onto home-label taps.
 */
package com.github.tornelia.ui.main

import com.github.tornelia.ui.bottomsheet.MoreLabelAction
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Non-home actions map to null rather than being dropped, so each upstream action still yields one
 * emission.
 */
internal fun Flow<MoreLabelAction>.extractHomeTap(): Flow<MoreLabelAction.HomeLabelTapped?> =
    map { it as? MoreLabelAction.HomeLabelTapped }
