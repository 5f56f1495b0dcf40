/*
 * Reports ClearAll through the recent sheet's callback without collapsing or dismissing the sheet;
 * this listener clears nothing itself.
 */
package app.ui.bottomsheet.click

import android.view.View
import com.github.tornelia.ui.bottomsheet.MoreRecentAction
import com.github.tornelia.ui.bottomsheet.MoreRecentBottomSheetView

class MoreRecentClearAllClickListener(
    private val view: MoreRecentBottomSheetView
) : View.OnClickListener {

    override fun onClick(v: View) {
        view.actionCallback.invoke(MoreRecentAction.ClearAll)
    }
}
