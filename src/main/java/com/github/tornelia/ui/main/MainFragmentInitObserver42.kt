package com.github.tornelia.ui.main

import com.github.tornelia.ui.FakeRouteInput

suspend fun mainFragmentInitObserver42(
    it: MainFragment,
    action: FakeRouteInput,
) {
    it.mainDelegate?.startingFakeRoute(action)
}
