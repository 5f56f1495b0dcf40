/*
 * Only asks the label sheet to dismiss itself; no action goes through the sheet's callback.
 */
package app.ui.bottomsheet.click

import android.view.View
import com.github.tornelia.ui.bottomsheet.MoreLabelBottomSheetView

class MoreLabelDismissClickListener(
    private val view: MoreLabelBottomSheetView
) : View.OnClickListener {

    override fun onClick(v: View) {
        view.requestDismiss()
    }
}
