/*
 * Projects label actions onto work-label taps.
 */
package com.github.tornelia.ui.main

import com.github.tornelia.ui.bottomsheet.MoreLabelAction
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Non-work actions map to null, so each upstream action still yields one emission.
 */
internal fun Flow<MoreLabelAction>.extractWorkTap(): Flow<MoreLabelAction.WorkLabelTapped?> =
    map { it as? MoreLabelAction.WorkLabelTapped }
