/*
 * Maps each detail action, of any kind, to a pick input with an Undefine label.
 */
package com.github.tornelia.ui.main

import com.github.tornelia.domain.model.LabelType
import com.github.tornelia.ui.bottomsheet.DetailAction
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Pick event
 */
fun MainViewModel.mapPickInput(
    detailAction: Flow<DetailAction>
) = detailAction.map {
    // selectedPlace is read as each action arrives.
    PickInput(selectedPlace.value, LabelType.Undefine)
}
