/*
 * Taps the dashboard sheet reports through actionCallback; label and cell actions carry the tapped
 * place or recent item, possibly null.
 */
package com.github.tornelia.ui.bottomsheet

import com.github.tornelia.domain.model.Place
import com.github.tornelia.domain.model.Recent

sealed class DashboardAction {
    object SearchTapped : DashboardAction()
    object MoreLabelTapped : DashboardAction()
    class HomeLabelTapped(val place: Place?) : DashboardAction()
    class WorkLabelTapped(val place: Place?) : DashboardAction()

    object MoreRecentTapped : DashboardAction()
    class CellTapped(val recent: Recent?) : DashboardAction()
}
