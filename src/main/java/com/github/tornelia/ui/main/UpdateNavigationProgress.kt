/*
 * Renders work progress data as header text: the travelled distance and the speed.
 */
package com.github.tornelia.ui.main

import com.github.tornelia.core.extension.formatLength
import androidx.work.Data
import com.github.tornelia.core.extension.setTextValue
import com.github.tornelia.ui.widget.NavigationView

suspend fun updateNavigationProgress(
    it: Data,
    binding: NavigationView,
) = with(binding.binding.header) {
    // A missing or non-Double value gives 0, and toInt truncates, so 1234.9 becomes 1234.
    val meterDistance = (it.keyValueMap["KEY_METERS_TRAVELLED"] as? Double)?.toInt() ?: 0
    val speed = it.getInt("KEY_SPEED", 0)

    tvPercent.setTextValue(meterDistance.formatLength())
    tvSpeed.setTextValue("$speed km/h")
}
