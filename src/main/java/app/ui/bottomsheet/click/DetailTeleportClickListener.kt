/*
 * Zeroes the detail sheet's peek height without animation and collapses it before reporting
 * Teleport with the place current at click time.
 */
package app.ui.bottomsheet.click

import android.view.View
import com.github.tornelia.ui.bottomsheet.DetailAction
import com.github.tornelia.ui.bottomsheet.DetailBottomSheetView

class DetailTeleportClickListener(
    private val view: DetailBottomSheetView
) : View.OnClickListener {

    override fun onClick(v: View) {
        view.behavior.setPeekHeight(0, false)
        view.collapse()
        view.actionCallback.invoke(DetailAction.Teleport(view.place))
    }
}
