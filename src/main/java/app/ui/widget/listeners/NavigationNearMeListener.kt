/*
 * Reports NavigationAction.NearMe to the navigation view's callback on click; with no callback
 * set, the click is ignored.
 */
package app.ui.widget.listeners

import android.view.View
import com.github.tornelia.ui.widget.NavigationAction
import com.github.tornelia.ui.widget.NavigationView

internal class NavigationNearMeListener(private val navigation: NavigationView) : View.OnClickListener {

    override fun onClick(view: View) {
        navigation.callback?.invoke(NavigationAction.NearMe)
    }

}
