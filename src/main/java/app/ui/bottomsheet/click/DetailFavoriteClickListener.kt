/*
 * Reports a FavoriteToggle for the detail sheet's place at click time; this listener holds no
 * favorite state and changes nothing itself.
 */
package app.ui.bottomsheet.click

import android.view.View
import com.github.tornelia.ui.bottomsheet.DetailAction
import com.github.tornelia.ui.bottomsheet.DetailBottomSheetView

class DetailFavoriteClickListener(
    private val view: DetailBottomSheetView
) : View.OnClickListener {

    override fun onClick(v: View) {
        view.actionCallback.invoke(DetailAction.FavoriteToggle(view.place))
    }
}
