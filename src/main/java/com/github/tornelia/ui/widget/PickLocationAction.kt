/*
 * The set of actions PickLocationView emits; only Save carries a label type, while Cancel and
 * NearMe pass null.
 */
package com.github.tornelia.ui.widget

import com.github.tornelia.domain.model.LabelType

/**
 * Actions emitted by PickLocationView
 */
sealed class PickLocationAction(val labelType: LabelType?) {
    object Cancel : PickLocationAction(null)
    class Save(labelType: LabelType) : PickLocationAction(labelType)
    object NearMe : PickLocationAction(null)
}
