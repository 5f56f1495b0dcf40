/*
 * Reports ChooseOnMap carrying the search sheet's labelType as read at click time; the sheet
 * itself is left unchanged.
 */
package app.ui.bottomsheet.click

import android.view.View
import com.github.tornelia.ui.bottomsheet.SearchAction
import com.github.tornelia.ui.bottomsheet.SearchBottomSheetView

class SearchChooseOnMapClickListener(
    private val view: SearchBottomSheetView
) : View.OnClickListener {

    override fun onClick(v: View) {
        view.actionCallback.invoke(SearchAction.ChooseOnMap(view.labelType))
    }
}
