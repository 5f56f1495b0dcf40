/*
 * Stops mock GPS from the main screen: it cancels MockGPSWork using the fragment's context first,
 * then emits MainAction.Stop so the fragment can update.
 */
package app.ui.main.listeners

import android.view.View
import com.github.tornelia.manager.MockGPSWork
import com.github.tornelia.ui.main.MainAction
import com.github.tornelia.ui.main.MainFragment

internal class StopMockGpsClickListener(
    private val fragment: MainFragment
) : View.OnClickListener {

    override fun onClick(view: View) {
        MockGPSWork.cancel(fragment.requireContext())
        fragment.mainActions.tryEmit(MainAction.Stop)
    }

}
