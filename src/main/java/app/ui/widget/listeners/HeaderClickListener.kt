/*
 * Forwards a click to the header's optional actionClick lambda and does nothing when it is null.
 */
package app.ui.widget.listeners

import android.view.View
import com.github.tornelia.ui.widget.HeaderView

internal class HeaderClickListener(private val header: HeaderView) : View.OnClickListener {

    override fun onClick(view: View) {
        header.actionClick?.invoke()
    }

}
