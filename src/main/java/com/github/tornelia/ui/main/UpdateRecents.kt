/*
 * Pushes a new recents list to both sheets that show recents. The dashboard gets the first three
 * items plus its empty view, and the more-recent sheet gets the full list. Either sheet is skipped
 * when it has not been inflated.
 */
package com.github.tornelia.ui.main

import com.github.tornelia.core.extension.setVisible
import com.github.tornelia.domain.model.Recent
import timber.log.Timber

suspend fun updateRecents(fragment: MainFragment, recents: List<Recent>) {
    Timber.d("Recents: count = ${recents.size}")

    // Show the first three recents on the dashboard bottom sheet, or its empty view when there are none
    fragment.dashboardBottomSheet?.apply {
        // Only three recents go to the dashboard, but the empty view follows the full list.
        // Trimming never empties a non-empty list, so both agree.
        recentAdapter?.submitList(recents.take(3))
        binding?.emptyView?.root?.setVisible(recents.isEmpty())
    }
    // Update the full recent list of the more recent bottom sheet
    fragment.moreRecentBottomSheet?.showRecents(recents)
}
