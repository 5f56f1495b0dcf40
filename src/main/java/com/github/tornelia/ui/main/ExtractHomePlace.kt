package com.github.tornelia.ui.main

import com.github.tornelia.domain.model.Place
import com.github.tornelia.ui.bottomsheet.MoreLabelAction
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The input is already narrowed to HomeLabelTapped, so no cast is needed; a tap without a place
 * gives null.
 */
internal fun Flow<MoreLabelAction.HomeLabelTapped>.extractHomePlace(): Flow<Place?> =
    map { it.place }
