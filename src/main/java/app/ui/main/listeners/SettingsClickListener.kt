/*
 * Opens the settings screen by building an explicit Intent for SettingActivity from the fragment's
 * contextWrapper and starting it through that same context.
 */
package app.ui.main.listeners

import android.content.Context
import android.content.Intent
import android.view.View
import com.github.tornelia.ui.main.MainFragment
import com.github.tornelia.ui.settings.SettingActivity

internal class SettingsClickListener(
    private val fragment: MainFragment
) : View.OnClickListener {

    override fun onClick(view: View) {
        val context: Context? = fragment.contextWrapper
        val intent = Intent(context, SettingActivity::class.java)
        context?.startActivity(intent)
    }

}
