/*
 * Generic helper that gates a list on the favorite-mode flag; the input list is returned as is,
 * not copied.
 */
package com.github.tornelia.ui.main

/**
 * Passes the list only in favorite mode. For example, three places with false give an empty list.
 */
suspend fun <T : Any> starredPlacesOrEmpty(places: List<T>, isFavoriteMode: Boolean): List<T> {
    return if (isFavoriteMode) places else emptyList()
}
