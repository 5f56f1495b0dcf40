package app.ui.main.listeners

import com.github.tornelia.ui.main.MainFragment

internal class ClearFlagRunnable(private val fragment: MainFragment) : Runnable {

    override fun run() {
        // Only ever turns backPressedOnce off; this runnable never sets it back on.
        fragment.backPressedOnce = false
    }

}
