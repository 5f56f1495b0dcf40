package app.ui.bottomsheet.click

import android.view.View
import com.github.tornelia.ui.bottomsheet.SearchAction
import com.github.tornelia.ui.bottomsheet.SearchBottomSheetView

class SearchDismissClickListener(
    private val view: SearchBottomSheetView
) : View.OnClickListener {

    override fun onClick(v: View) {
        // Collapses first, then reports Dismiss, with no setPeekHeight call here.
        view.collapse()
        view.actionCallback.invoke(SearchAction.Dismiss)
    }
}
