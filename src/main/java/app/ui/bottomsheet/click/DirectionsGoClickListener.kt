/*
 * Sends Go with the sheet's place and its route result's route only when both are non-null; if
 * either is null the tap does nothing.
 */
package app.ui.bottomsheet.click

import android.view.View
import com.github.tornelia.ui.bottomsheet.DirectionsAction
import com.github.tornelia.ui.bottomsheet.DirectionsBottomSheetView

class DirectionsGoClickListener(
    private val view: DirectionsBottomSheetView
) : View.OnClickListener {

    override fun onClick(v: View) {
        val destination = view.place ?: return
        val route = view.routeResult.route ?: return
        view.actionCallback.invoke(DirectionsAction.Go(destination, route))
    }
}
