/*
 * Declares suspend get and set operators and a Flow reader over typed preference keys, with each
 * read falling back to a caller default.
 */
package com.github.tornelia.data.preference

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow

interface DataStoreManager {

    suspend operator fun <T> get(key: Preferences.Key<T>, def: T): T

    suspend operator fun <T> set(key: Preferences.Key<T>, value: T)

    fun <T> getFlow(key: Preferences.Key<T>, def: T): Flow<T>
}
