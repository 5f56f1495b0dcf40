/*
 * Shows or hides the fragment's center-point image according to isVisible.
 */
package com.github.tornelia.ui.main

import com.github.tornelia.core.extension.setVisible

private suspend fun setCenterPointVisible(
    it: MainFragment,
    isVisible: Boolean,
) {
    it.binding.imgCenterPoint.setVisible(isVisible)
}
