package com.github.tornelia.ui.main

import android.widget.Toast

class BackPressCollector(
    private val fragment: MainFragment
) : suspend (Unit) -> Unit {

    override suspend fun invoke(unit: Unit) {
        // A second press while the flag is set finishes the activity; the first press sets it,
        // shows a warning, and posts clearBackPressedRunnable after 2000 ms.
        if (fragment.backPressedOnce) {
            fragment.requireActivity().finish()
        } else {
            fragment.backPressedOnce = true
            fragment.contextWrapper?.run {
                Toast.makeText(this, "Please click BACK again to exit", Toast.LENGTH_LONG).show()
            }
            fragment.mainHandler.postDelayed(fragment.clearBackPressedRunnable, 2000)
        }
    }
}
