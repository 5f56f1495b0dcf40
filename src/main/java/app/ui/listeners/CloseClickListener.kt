/*
 * Finishes the given SubActivity when the view it is set on is clicked.
 */
package app.ui.listeners

import android.view.View
import com.github.tornelia.core.base.SubActivity

class CloseClickListener(val activity: SubActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        activity.finish()
    }
}
