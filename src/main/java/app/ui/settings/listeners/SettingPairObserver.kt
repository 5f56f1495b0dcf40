/*
 * Binds a text and number pair to the settings bottom sheet, where the first value becomes the
 * message and the second sets the animation speed.
 */
package app.ui.settings.listeners

import androidx.lifecycle.Observer
import com.github.tornelia.ui.settings.SettingBottomSheetFragment

internal class SettingPairObserver(
    private val fragment: SettingBottomSheetFragment
) : Observer<Pair<CharSequence, Number>> {

    override fun onChanged(value: Pair<CharSequence, Number>) {
        fragment.binding.messageText.setText(value.first)
        // Speed is the number divided by 60, so 30 gives 0.5, 60 gives 1 and 120 gives 2.
        fragment.binding.animationView.speed = (value.second.toFloat() * 1f) / 60
    }

}
