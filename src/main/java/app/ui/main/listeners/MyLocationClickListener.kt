/*
 * Turns a click on the my-location control into a MainAction.MyLocation event, emitted without
 * suspending onto the fragment's mainActions.
 */
package app.ui.main.listeners

import android.view.View
import com.github.tornelia.ui.main.MainAction
import com.github.tornelia.ui.main.MainFragment

internal class MyLocationClickListener(private val fragment: MainFragment) : View.OnClickListener {

    override fun onClick(view: View) {
        fragment.mainActions.tryEmit(MainAction.MyLocation)
    }

}
