package com.github.tornelia.ui.main

import android.widget.Toast

class BackPressCollector(
    private val fragment: MainFragment
) : suspend (Unit) -> Unit {

    override suspend fun invoke(unit: Unit) {
        // A second press while the flag is set finishes the activity; the first press sets it,
        // shows a warning, and posts pollRunnable after 2000 ms.
        if (fragment.adsEnabled) {
            fragment.requireActivity().finish()
        } else {
            fragment.adsEnabled = true
            fragment.contextWrapper?.run {
                Toast.makeText(this, "Please click BACK again to exit", Toast.LENGTH_LONG).show()
            }
            fragment.mainHandler.postDelayed(fragment.pollRunnable, 2000)
        }
    }
}
