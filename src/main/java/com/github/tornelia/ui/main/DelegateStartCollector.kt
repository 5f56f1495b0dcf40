package com.github.tornelia.ui.main

import com.github.tornelia.ui.MainDelegate

class DelegateStartCollector(
    private val fragment: MainFragment
) : suspend (String) -> Unit {
    /**
     * A null delegate skips the call, and a non-MainDelegate value throws on the cast.
     */
    override suspend fun invoke(start: String) {
        (fragment.mainDelegate as MainDelegate?)?.startingFakeGps(start)
    }
}
