/*
 * Reports DeleteLabelTapped for the sheet's work place; unlike the work tap listener, it does not
 * request the sheet's dismissal first.
 */
package app.ui.bottomsheet.click

import android.view.View
import com.github.tornelia.ui.bottomsheet.MoreLabelAction
import com.github.tornelia.ui.bottomsheet.MoreLabelBottomSheetView

class MoreLabelDeleteWorkClickListener(
    private val view: MoreLabelBottomSheetView
) : View.OnClickListener {

    override fun onClick(v: View) {
        view.actionCallback.invoke(MoreLabelAction.DeleteLabelTapped(view.workPlace))
    }
}
