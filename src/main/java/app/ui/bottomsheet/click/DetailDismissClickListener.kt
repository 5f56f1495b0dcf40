/*
 * Zeroes the detail sheet's peek height without animation and collapses it, then reports Dismiss
 * once both steps have run.
 */
package app.ui.bottomsheet.click

import android.view.View
import com.github.tornelia.ui.bottomsheet.DetailAction
import com.github.tornelia.ui.bottomsheet.DetailBottomSheetView

class DetailDismissClickListener(
    private val view: DetailBottomSheetView
) : View.OnClickListener {

    override fun onClick(v: View) {
        view.behavior.setPeekHeight(0, false)
        view.collapse()
        view.actionCallback.invoke(DetailAction.Dismiss)
    }
}
