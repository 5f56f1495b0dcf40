/*
 * Reports PickLocationAction.NearMe to the pick-location view's callback on click; with no
 * callback set, the click is ignored.
 */
package app.ui.widget.listeners

import android.view.View
import com.github.tornelia.ui.widget.PickLocationAction
import com.github.tornelia.ui.widget.PickLocationView

internal class PickLocationNearMeListener(
    private val pickLocation: PickLocationView
) : View.OnClickListener {

    override fun onClick(view: View) {
        pickLocation.callback?.invoke(PickLocationAction.NearMe)
    }

}
