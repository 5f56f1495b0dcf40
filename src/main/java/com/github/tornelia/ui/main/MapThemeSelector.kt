/*
 * Picks one of four raw map style resources, one for each combination of the night mode and label
 * flags.
 */
package com.github.tornelia.ui.main

import com.github.tornelia.R

internal class MapThemeSelector : suspend (Boolean, Boolean) -> Int {

    override suspend fun invoke(isNightMode: Boolean, showLabels: Boolean): Int {
        return when {
            isNightMode && showLabels -> {
                R.raw.map_night_theme_with_label
            }

            isNightMode && !showLabels -> {
                R.raw.map_night_theme
            }

            !isNightMode && showLabels -> {
                R.raw.map_standard_theme_with_label
            }

            else -> {
                R.raw.map_standard_theme
            }
        }
    }
}
