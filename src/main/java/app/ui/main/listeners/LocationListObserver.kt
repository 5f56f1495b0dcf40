/*
 * Forwards each list update from the fragment's observed LiveData to its workInfoEvents as the
 * first entry cast to WorkInfo, or null when the list is empty.
 */
package app.ui.main.listeners

import androidx.lifecycle.Observer
import androidx.work.WorkInfo
import com.github.tornelia.ui.main.MainFragment

internal class LocationListObserver(private val fragment: MainFragment) : Observer<List<Any?>> {

    override fun onChanged(value: List<Any?>) {
        fragment.workInfoEvents.tryEmit(value.firstOrNull() as WorkInfo?)
    }

}
