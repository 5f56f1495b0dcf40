/*
 * Forwards a FakeRouteInput to the fragment's mainDelegate and does nothing when that delegate is
 * null.
 */
package com.github.tornelia.ui.main

import com.github.tornelia.ui.FakeRouteInput

suspend fun startFakeRoute(
    it: MainFragment,
    action: FakeRouteInput,
) {
    it.mainDelegate?.startingFakeRoute(action)
}
