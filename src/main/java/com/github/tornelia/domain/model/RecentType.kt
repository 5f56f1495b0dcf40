/*
 * Distinguishes detail entries from directions entries for recents and places.
 */
package com.github.tornelia.domain.model

enum class RecentType {
    Detail,
    Directions
}
