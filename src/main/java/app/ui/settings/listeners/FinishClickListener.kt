/*
 * Closes the owning SettingActivity on any click, whichever view was clicked.
 */
package app.ui.settings.listeners

import android.view.View
import com.github.tornelia.ui.settings.SettingActivity

internal class FinishClickListener(
    private val activity: SettingActivity
) : View.OnClickListener {

    override fun onClick(view: View) {
        activity.finish()
    }

}
