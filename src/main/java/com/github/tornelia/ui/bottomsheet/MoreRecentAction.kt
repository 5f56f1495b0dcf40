/*
 * Lists the user actions the recent-places bottom sheet reports to its host.
 */
package com.github.tornelia.ui.bottomsheet

import com.github.tornelia.domain.model.Recent

sealed class MoreRecentAction {
    object Dismiss : MoreRecentAction()
    object ClearAll : MoreRecentAction()
    class CellTapped(val recent: Recent?) : MoreRecentAction()
}
