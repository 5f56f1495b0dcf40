package app.ui.bottomsheet.click

import android.view.View
import com.github.tornelia.ui.bottomsheet.DirectionsAction
import com.github.tornelia.ui.bottomsheet.DirectionsBottomSheetView

class DirectionsDismissClickListener(
    private val view: DirectionsBottomSheetView
) : View.OnClickListener {

    override fun onClick(v: View) {
        // Same order as the other dismiss listeners: setPeekHeight, collapse, then the callback.
        view.behavior.setPeekHeight(0, false)
        view.collapse()
        view.actionCallback.invoke(DirectionsAction.Dismiss)
    }
}
