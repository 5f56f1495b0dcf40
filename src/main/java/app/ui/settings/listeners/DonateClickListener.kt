/*
 * Each click creates a fresh DonateBottomSheetFragment and shows it with the activity's
 * supportFragmentManager, tagged by the fragment's class name.
 */
package app.ui.settings.listeners

import android.view.View
import com.github.tornelia.ui.settings.DonateBottomSheetFragment
import com.github.tornelia.ui.settings.SettingActivity

internal class DonateClickListener(
    private val activity: SettingActivity
) : View.OnClickListener {

    override fun onClick(view: View) {
        DonateBottomSheetFragment().show(activity.supportFragmentManager, "DonateBottomSheetFragment")
    }

}
