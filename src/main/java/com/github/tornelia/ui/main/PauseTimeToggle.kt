/*
 * Handles a navigation action by flipping the pause time stored in the view model's data store
 * between 0L and the current elapsedRealtime value. The action's type and content are never read,
 * so every invocation toggles. A nonzero stored value is on the same clock that
 * updateNavigationPauseState uses as a chronometer base.
 */
package com.github.tornelia.ui.main

import android.os.SystemClock
import com.github.tornelia.data.preference.Settings
import com.github.tornelia.ui.widget.NavigationAction

class PauseTimeToggle(val viewModel: MainViewModel) : suspend (NavigationAction) -> Unit {
    
    // Toggles the stored pause time: set it to now if unset, otherwise clear it.
    override suspend operator fun invoke(p1: NavigationAction) {
        // A missing key reads as 0L, so the first action starts a pause.
        if (viewModel.run { this.dataStoreManager.get(Settings.pauseTime, 0L) } == 0L) {
            viewModel.run {
                // Boot-relative time keeps counting through deep sleep and ignores wall-clock
                // changes.
                this.dataStoreManager.set(Settings.pauseTime, SystemClock.elapsedRealtime())
            }
        } else {
            viewModel.run {
                // Writing 0L puts the setting back to its unpaused value, so the next action
                // starts a new pause.
                this.dataStoreManager.set(Settings.pauseTime, 0L)
            }
        }
    }
}
