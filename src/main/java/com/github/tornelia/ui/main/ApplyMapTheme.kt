/*
 * Forwards a style value unchanged to the map manager's setMapStyle.
 */
package com.github.tornelia.ui.main

import com.github.tornelia.manager.GoogleMapManagerIF

suspend fun applyMapTheme(
    it: GoogleMapManagerIF,
    action: Int,
) {
    it.setMapStyle(action)
}
