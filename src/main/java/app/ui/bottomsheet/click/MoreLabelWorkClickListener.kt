/*
 * Requests the sheet's dismissal first, then reports WorkLabelTapped with the work place, so the
 * callback runs after the dismiss request.
 */
package app.ui.bottomsheet.click

import android.view.View
import com.github.tornelia.ui.bottomsheet.MoreLabelAction
import com.github.tornelia.ui.bottomsheet.MoreLabelBottomSheetView

class MoreLabelWorkClickListener(
    private val view: MoreLabelBottomSheetView
) : View.OnClickListener {

    override fun onClick(v: View) {
        view.requestDismiss()
        view.actionCallback.invoke(MoreLabelAction.WorkLabelTapped(view.workPlace))
    }
}
