/*
 * Input for location picking: an optional place plus a label type.
 */
package com.github.tornelia.ui.main

import com.github.tornelia.domain.model.LabelType
import com.github.tornelia.domain.model.Place

data class PickInput(val place: Place?, val labelType: LabelType)
