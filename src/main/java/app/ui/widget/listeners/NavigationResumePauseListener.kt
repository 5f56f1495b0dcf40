/*
 * Reports NavigationAction.ResumtOrPause to the navigation view's callback on click, leaving the
 * choice between resuming and pausing to that callback.
 */
package app.ui.widget.listeners

import android.view.View
import com.github.tornelia.ui.widget.NavigationAction
import com.github.tornelia.ui.widget.NavigationView

internal class NavigationResumePauseListener(private val navigation: NavigationView) : View.OnClickListener {

    override fun onClick(view: View) {
        navigation.callback?.invoke(NavigationAction.ResumtOrPause)
    }

}
