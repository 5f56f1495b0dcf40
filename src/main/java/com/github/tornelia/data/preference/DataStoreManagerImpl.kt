/*
 * Backs the preference contract with the context's settings DataStore. get takes one snapshot, set
 * writes through edit, and getFlow streams updates; all share one store, so a set is seen by later
 * gets and live flows.
 */
package com.github.tornelia.data.preference

import android.content.Context
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking

class DataStoreManagerImpl @Inject constructor(
    @ApplicationContext
    private val context: Context
) : DataStoreManager {

    override suspend fun <T> get(key: Preferences.Key<T>, def: T): T = suspendCoroutine { continuation ->
        // Reads the current value synchronously and resumes the caller with it.
        val result = runBlocking {
            // first() takes only the current snapshot and stops collecting, and a missing key
            // yields def.
            context.dataStore.data.map { it[key] ?: def }.first() ?: def
        }
        continuation.resume(result)
    }

    override suspend fun <T> set(key: Preferences.Key<T>, value: T) {
        // edit applies the change atomically and suspends until it is written.
        context.dataStore.edit { it[key] = value }
    }

    override fun <T> getFlow(key: Preferences.Key<T>, def: T): Flow<T> {
        // Any change to the store re-emits here, even one to another key.
        return context.dataStore.data.map { it[key] ?: def }
    }
}
