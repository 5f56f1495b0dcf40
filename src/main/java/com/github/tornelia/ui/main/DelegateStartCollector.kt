package com.github.tornelia.ui.main

class DelegateStartCollector(
    private val fragment: MainFragment
) : suspend (String) -> Unit {
    /** A null delegate skips the call. */
    override suspend fun invoke(start: String) {
        fragment.mainDelegate?.startingFakeGps(start)
    }
}
