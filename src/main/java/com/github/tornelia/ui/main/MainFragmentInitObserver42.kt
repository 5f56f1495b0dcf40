package com.github.tornelia.ui.main

import com.github.tornelia.ui.FakeRouteInput

private suspend fun mainFragmentInitObserver42(
    it: MainFragment,
    action: FakeRouteInput,
) {
    it.mainDelegateLazy.value?.startFakeRoute(action)
}
