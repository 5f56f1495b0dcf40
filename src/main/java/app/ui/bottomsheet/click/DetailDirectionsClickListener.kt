/*
 * Reports a Directions action for the detail sheet's place, read at click time, and leaves the
 * sheet's own state unchanged.
 */
package app.ui.bottomsheet.click

import android.view.View
import com.github.tornelia.ui.bottomsheet.DetailAction
import com.github.tornelia.ui.bottomsheet.DetailBottomSheetView

class DetailDirectionsClickListener(
    private val view: DetailBottomSheetView
) : View.OnClickListener {

    override fun onClick(v: View) {
        view.actionCallback.invoke(DetailAction.Directions(view.place))
    }
}
