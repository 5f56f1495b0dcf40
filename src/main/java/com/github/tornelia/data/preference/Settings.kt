package com.github.tornelia.data.preference

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey

/**
 * Key names are what gets persisted, so renaming one loses its saved value. Each key's type must
 * match the value stored under that name, so reuse a name only with the same type.
 */
object Settings {
    val NIGHT_MODE = intPreferencesKey("NIGHT_MODE")
    val SYNC_DEVICE = booleanPreferencesKey("SYNC_DEVICE")
    val GPS_MOCKED = stringPreferencesKey("GPS_MOCKED")
    val ROUTE_MOCKED = stringPreferencesKey("ROUTE_MOCKED")
    val WALKING_SPEED = intPreferencesKey("WALKING_SPEED")
    val DRIVING_SPEED = intPreferencesKey("DRIVING_SPEED")
    val TRAFFIC_LIGHT = intPreferencesKey("TRAFFIC_LIGHT")
    val PAUSE_TIME = longPreferencesKey("PAUSE_TIME")
    val IS_AUTO_STOP = booleanPreferencesKey("IS_AUTO_STOP")
    val IS_DARK_THEME = booleanPreferencesKey("IS_DARK_THEME")
    val IS_SHOW_FEATURES = booleanPreferencesKey("IS_SHOW_FEATURES")
    val IS_SHOW_STARRED = booleanPreferencesKey("IS_SHOW_STARRED")
    val INPUT = stringPreferencesKey("INPUT")
}
