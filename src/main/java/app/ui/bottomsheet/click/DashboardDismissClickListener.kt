/*
 * On tap, zeroes the sheet's peek height without animation, collapses it, and only then reports
 * SearchTapped through the sheet's action callback.
 */
package app.ui.bottomsheet.click

import android.view.View
import com.github.tornelia.ui.bottomsheet.DashboardAction
import com.github.tornelia.ui.bottomsheet.DashboardBottomSheetView

class DashboardDismissClickListener(
    private val view: DashboardBottomSheetView
) : View.OnClickListener {

    override fun onClick(v: View) {
        view.behavior.setPeekHeight(0, false)
        view.collapse()
        view.actionCallback.invoke(DashboardAction.SearchTapped)
    }
}
