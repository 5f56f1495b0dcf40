/*
 * Saved place row: title, address, latitude and longitude, a favourite flag, a label and a
 * creation time.
 */
package com.github.tornelia.data.local.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.github.tornelia.domain.model.LabelType
import java.util.Date

/**
 * uuid has no default, so callers pass 0 to get a generated id. labelTypeIndex holds a LabelType
 * ordinal, so reordering that enum changes what stored rows mean. createAt defaults to the epoch
 * milliseconds at construction.
 */
@Entity(tableName = "place_table")
class PlaceEntity(
    @PrimaryKey(autoGenerate = true) @ColumnInfo @JvmField val uuid: Long,
    @JvmField val title: String,
    @JvmField val address: String,
    @JvmField val latitude: Double,
    @JvmField val longitude: Double,
    @JvmField val isFavorite: Boolean = false,
    @JvmField var labelTypeIndex: Int = LabelType.Undefine.ordinal,
    @JvmField var createAt: Long = Date().time
) : BaseEntity
