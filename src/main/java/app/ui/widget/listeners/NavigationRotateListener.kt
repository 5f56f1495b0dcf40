/*
 * Toggles the navigation bottom sheet between expanded and collapsed and turns the footer icon to
 * match the new state.
 */
package app.ui.widget.listeners

import android.view.View
import com.github.tornelia.databinding.LayoutNavigateFooterBinding
import com.github.tornelia.ui.widget.NavigationView
import com.google.android.material.bottomsheet.BottomSheetBehavior

internal class NavigationRotateListener(
    private val footerBinding: LayoutNavigateFooterBinding,
    private val navigation: NavigationView
) : View.OnClickListener {

    override fun onClick(view: View) {
        // The state is read before it is changed, so expanded goes to collapsed with the icon at
        // 180 degrees, while any other state, including dragging or hidden, goes to expanded with
        // the icon at 0.
        footerBinding.icon.rotation = when (navigation.behavior.state) {
            BottomSheetBehavior.STATE_EXPANDED -> {
                navigation.behavior.state = BottomSheetBehavior.STATE_COLLAPSED
                180f
            }
            else -> {
                navigation.behavior.state = BottomSheetBehavior.STATE_EXPANDED
                0f
            }
        }
    }

}
