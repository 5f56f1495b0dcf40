/*
 * Search sheet actions: dismiss it, or pick a label's place on the map.
 */
package com.github.tornelia.ui.bottomsheet

import com.github.tornelia.domain.model.LabelType

sealed class SearchAction {
    object Dismiss : SearchAction()
    class ChooseOnMap(val labelType: LabelType) : SearchAction()
}
