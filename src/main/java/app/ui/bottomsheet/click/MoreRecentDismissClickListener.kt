package app.ui.bottomsheet.click

import android.view.View
import com.github.tornelia.ui.bottomsheet.MoreRecentAction
import com.github.tornelia.ui.bottomsheet.MoreRecentBottomSheetView

class MoreRecentDismissClickListener(
    private val view: MoreRecentBottomSheetView
) : View.OnClickListener {

    override fun onClick(v: View) {
        // Only collapse() runs here, without the setPeekHeight step the detail sheets use.
        view.collapse()
        view.actionCallback.invoke(MoreRecentAction.Dismiss)
    }
}
