/*
 * Forwards a click to the label's optional actionClick lambda and does nothing when it is null.
 */
package app.ui.widget.listeners

import android.view.View
import com.github.tornelia.ui.widget.LabelView

internal class LabelClickListener(private val label: LabelView) : View.OnClickListener {

    override fun onClick(view: View) {
        label.actionClick?.invoke()
    }

}
