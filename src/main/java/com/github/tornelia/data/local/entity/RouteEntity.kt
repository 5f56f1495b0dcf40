/*
 * Stored route: length, duration, mode, a polyline string and arrival coordinates, plus a title
 * and the lookup key.
 */
package com.github.tornelia.data.local.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * key has no unique index, so several rows may share one, and getRouteByKey then returns just one
 * of them.
 */
@Entity(tableName = "route_table")
data class RouteEntity(
    @PrimaryKey(autoGenerate = true) @ColumnInfo val uuid: Long = 0,
    val length: Int,
    val duration: Int,
    val mode: String,
    val polyline: String,
    val arrivalLat: Double,
    val arrivalLng: Double,
    val key: String,
    val title: String
): BaseEntity
