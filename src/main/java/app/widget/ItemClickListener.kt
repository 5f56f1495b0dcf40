/*
 * Calls the settings' click callback, if one is set, with its tag or a fixed fallback text.
 */
package app.widget

import android.view.View
import com.github.tornelia.core.widget.ItemSettings

class ItemClickListener(val settings: ItemSettings) : View.OnClickListener {

    override fun onClick(v: View) {
        settings.onItemClicked?.invoke(settings.getTag() ?: "Undefine")
    }
}
