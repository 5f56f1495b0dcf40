/*
 * Names the typed keys under which app settings are kept in the preference store; each key's type
 * fixes what get, set and getFlow accept for it.
 */
package com.github.tornelia.data.preference

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey

object Settings {
    /**
     * The quoted name, not the Kotlin property name, identifies the saved entry, so changing that
     * string leaves earlier values unread.
     */
    val NIGHT_MODE = intPreferencesKey("NIGHT_MODE")
    val syncDevice = booleanPreferencesKey("SYNC_DEVICE")
    val gpsMocked = stringPreferencesKey("GPS_MOCKED")
    val routeMocked = stringPreferencesKey("ROUTE_MOCKED")
    val walkingSpeed = intPreferencesKey("WALKING_SPEED")
    val drivingSpeed = intPreferencesKey("DRIVING_SPEED")
    val trafficLight = intPreferencesKey("TRAFFIC_LIGHT")
    /**
     * Unlike the other numeric settings, this one is stored as a Long.
     */
    val pauseTime = longPreferencesKey("PAUSE_TIME")
    val isAutoStop = booleanPreferencesKey("IS_AUTO_STOP")
    val isDarkTheme = booleanPreferencesKey("IS_DARK_THEME")
    val isShowFeatures = booleanPreferencesKey("IS_SHOW_FEATURES")
    val isShowStarred = booleanPreferencesKey("IS_SHOW_STARRED")
    val input = stringPreferencesKey("INPUT")
}
