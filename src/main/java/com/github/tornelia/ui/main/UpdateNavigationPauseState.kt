/*
 * Switches the navigation view between its paused and running looks according to a pause
 * timestamp. A nonzero count shows a chronometer based at that time and a Play control. Zero stops
 * and hides the chronometer and brings back the progress text and the Pause control.
 */
package com.github.tornelia.ui.main

import com.github.tornelia.R
import com.github.tornelia.core.extension.setTextValue
import com.github.tornelia.core.extension.setImageResIfNotNull
import com.github.tornelia.core.extension.setVisible
import com.github.tornelia.ui.widget.NavigationView

suspend fun updateNavigationPauseState(
    it: NavigationView,
    count: Long,
) {
    val header = it.binding.header
    val footer = it.binding.footer
    if (count != 0L) {
        header.tvStatus.setTextValue("stop")
        header.chronometer.apply {
            // count becomes the chronometer base, so it must come from the elapsedRealtime clock,
            // as PauseTimeToggle stores it; start is never called here.
            base = count
            setVisible(true)
        }
        header.tvPercent.setVisible(false)

        footer.thirdButton.setImageResIfNotNull(R.drawable.ic_baseline_play_arrow_24)
        footer.firstLabel.setTextValue("Play")
    } else {
        header.tvStatus.setTextValue("running")
        header.chronometer.apply {
            stop()
            setVisible(false)
        }
        header.tvPercent.setVisible(true)

        footer.thirdButton.setImageResIfNotNull(R.drawable.ic_baseline_pause_24)
        footer.firstLabel.setTextValue("Pause")
    }
}
