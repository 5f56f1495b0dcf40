/*
 * Immutable value bundling one route's length, duration, mode, polyline, arrival coordinates, key
 * and title.
 */
package com.github.tornelia.domain.model

data class RouteDomain (
    val length: Int,
    val duration: Int,
    val mode: String,
    val polyline: String,
    val arrivalLat: Double,
    val arrivalLng: Double,
    val key: String,
    val title: String,
)
