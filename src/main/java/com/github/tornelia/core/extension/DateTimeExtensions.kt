/*
 * Formats whole seconds and whole metres as short display strings. The km form always uses
 * Locale.US, so the decimal separator is a dot.
 */
package com.github.tornelia.core.extension

import java.util.Locale

/**
 * Seconds as "1 h 5 min", "5 min" or, under a minute, "40 s".
 */
fun Int.formatDuration(): String {
    val hours = this / 3600
    // Remainder seconds are dropped: 3725 leaves 125 after the hours, so 2 min, giving "1 h 2
    // min".
    val minutes = this % 3600 / 60
    return when {
        hours > 0 -> "$hours h $minutes min"
        minutes > 0 -> "$minutes min"
        else -> "$this s"
    }
}

/**
 * Metres as "850 m", or from 1000 m on as "1.2 km".
 */
fun Int.formatLength(): String =
    if (this < 1000) "$this m" else String.format(Locale.US, "%.1f km", this / 1000.0)
