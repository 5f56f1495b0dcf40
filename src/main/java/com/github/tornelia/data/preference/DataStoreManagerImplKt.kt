/*
 * Attaches a single preferences DataStore, kept in a file named settings, to every Context through
 * a property delegate.
 */
@file:JvmName("DataStoreManagerImplKt")

package com.github.tornelia.data.preference

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

internal val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "settings")
