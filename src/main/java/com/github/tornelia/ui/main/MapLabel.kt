/*
 * Stamps each label type onto the currently selected place and marks it not editable; used by the
 * pick-location save pipeline.
 */
package com.github.tornelia.ui.main

import com.github.tornelia.domain.model.LabelType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

fun MainViewModel.mapLabel(labelType: Flow<LabelType>) = labelType.map { labelType ->
    selectedPlace.value?.apply {
        // Mutates the selected place itself and re-emits it; emits null when nothing is selected.
        editable = false
        this.labelType = labelType
    }
}
