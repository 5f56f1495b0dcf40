/*
 * Ends navigation by cancelling MockGPSWork with the view's context, then reporting
 * NavigationAction.End to the optional callback; the cancel runs even without a callback.
 */
package app.ui.widget.listeners

import android.view.View
import com.github.tornelia.manager.MockGPSWork
import com.github.tornelia.ui.widget.NavigationAction
import com.github.tornelia.ui.widget.NavigationView

internal class NavigationEndListener(private val navigation: NavigationView) : View.OnClickListener {

    override fun onClick(view: View) {
        MockGPSWork.cancel(navigation.context)
        navigation.callback?.invoke(NavigationAction.End)
    }

}
