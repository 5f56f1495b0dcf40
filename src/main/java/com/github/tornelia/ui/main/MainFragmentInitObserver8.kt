package com.github.tornelia.ui.main

import com.github.tornelia.core.extension.setVisible

private suspend fun mainFragmentInitObserver8(
    it: MainFragment,
    isVisible: Boolean,
) {
    it.binding.imgCenterPoint.setVisible(isVisible)
}
