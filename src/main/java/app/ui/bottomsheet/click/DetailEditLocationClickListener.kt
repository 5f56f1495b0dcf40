/*
 * Reports EditLocation through the detail sheet's callback; the action carries no place and the
 * sheet is left as it is.
 */
package app.ui.bottomsheet.click

import android.view.View
import com.github.tornelia.ui.bottomsheet.DetailAction
import com.github.tornelia.ui.bottomsheet.DetailBottomSheetView

class DetailEditLocationClickListener(
    private val view: DetailBottomSheetView
) : View.OnClickListener {

    override fun onClick(v: View) {
        view.actionCallback.invoke(DetailAction.EditLocation)
    }
}
