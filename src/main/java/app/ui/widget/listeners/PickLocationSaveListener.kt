/*
 * Builds a Save action from the current pick input's label type and hands it to the pick-location
 * view's optional callback.
 */
package app.ui.widget.listeners

import android.view.View
import com.github.tornelia.domain.model.LabelType
import com.github.tornelia.ui.widget.PickLocationAction
import com.github.tornelia.ui.widget.PickLocationView

internal class PickLocationSaveListener(
    private val pickLocation: PickLocationView
) : View.OnClickListener {

    override fun onClick(view: View) {
        // LabelType.Undefine is used whenever pickInput or its labelType is null.
        val save = PickLocationAction.Save(pickLocation.pickInput?.labelType ?: LabelType.Undefine)
        pickLocation.callback?.invoke(save)
    }

}
